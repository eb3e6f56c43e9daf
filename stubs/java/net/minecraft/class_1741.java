// Stand-in for Minecraft 1.21.1's ArmorMaterial (intermediary class_1741).
package net.minecraft;

public final class class_1741 {
}
