// Stand-in for Minecraft 1.21.1's Enchantment (intermediary class_1887): its max level.
package net.minecraft;

public record class_1887(int method_8183) {
}
