// Stand-in for the game's World; a client world has no server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private final MinecraftServer server;

    public class_1937(MinecraftServer server) { this.server = server; }

    public boolean method_8608() { return server == null; }
    public MinecraftServer method_8503() { return server; }
    public int method_8624(class_2902.class_2903 type, int x, int z) { return 64 + Math.floorMod(x - 2 * z, 9); }
}
