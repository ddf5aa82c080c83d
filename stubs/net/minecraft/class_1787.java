// Stand-in for the game's FishingRodItem, without its bobber.
package net.minecraft;

public class class_1787 {
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return null; }
}
