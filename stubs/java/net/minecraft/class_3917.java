// Stand-in for Minecraft 1.21.1's MenuType (intermediary class_3917); the stand-in menus need none.
package net.minecraft;

public final class class_3917<T> {
}
