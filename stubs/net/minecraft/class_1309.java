// Stand-in for the game's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    /**
     * A fixed stack, never swapped.
     */
    private final class_1799 mainHand = new class_1799();

    public class_1309(class_1937 world) { super(world); }

    public class_1799 method_6047() { return mainHand; }
}
