// Stand-in for Minecraft 1.21.1's ResourceKey (intermediary class_5321), with only what the mod calls.
package net.minecraft;

public record class_5321<T>(class_2960 method_29177) {
}
