// Stand-in for the game's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_9304 enchantments = new class_9304();

    public boolean method_7942() { return !enchantments.levels.isEmpty(); }
    public class_9304 method_58657() { return enchantments; }
}
