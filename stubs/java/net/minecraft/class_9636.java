// Stand-in for Minecraft 1.21.1's EnchantmentTags (intermediary class_9636).
package net.minecraft;

public final class class_9636 {
    public static final class_6862<class_1887> field_51551 = new class_6862<>(class_2960.method_60654("treasure"));
    public static final class_6862<class_1887> field_51557 = new class_6862<>(class_2960.method_60654("curse"));
}
