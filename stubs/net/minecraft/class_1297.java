// Stand-in for the game's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private double x, y, z;
    /**
     * A plain settable flag here; the game derives liveness from removal and health.
     */
    public boolean alive = true;

    public class_1297(class_1937 world) { this.world = world; }

    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public boolean method_5805() { return alive; }
    public class_1937 method_73183() { return world; }

    public void method_5859(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public float method_5739(class_1297 other) {
        return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }
}
