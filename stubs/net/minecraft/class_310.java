// Stand-in for the game's MinecraftClient, without its loop.
package net.minecraft;

public class class_310 {
    public void method_1514() {}
}
