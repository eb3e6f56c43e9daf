// Stand-in for Minecraft 1.21.1's DataComponents (intermediary class_9334): enchantments and stored enchantments.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9304> field_49633 = new class_9331<>();
    public static final class_9331<class_9304> field_49643 = new class_9331<>();
}
