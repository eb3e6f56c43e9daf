// Stand-in for Minecraft 1.21.1's ContainerLevelAccess (intermediary class_3914); the stand-in menus need none.
package net.minecraft;

public final class class_3914 {
}
