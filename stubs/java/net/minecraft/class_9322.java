// Stand-in for Minecraft 1.21.1's DataComponentHolder (intermediary class_9322).
package net.minecraft;

public interface class_9322 {
}
