// Stand-in for Minecraft 1.21.1's Inventory (intermediary class_1661); the stand-in menus need none.
package net.minecraft;

public final class class_1661 {
}
