// Stand-in for the game's Enchantment.
package net.minecraft;

public record class_1887() {
}
