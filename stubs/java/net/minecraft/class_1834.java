// Stand-in for Minecraft 1.21.1's Tiers (intermediary class_1834): wood, stone, iron, diamond, gold, netherite.
package net.minecraft;

public enum class_1834 {
    field_8922, field_8927, field_8923, field_8930, field_8929, field_22033
}
