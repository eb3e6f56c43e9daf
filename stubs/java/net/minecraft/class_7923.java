// Stand-in for Minecraft 1.21.1's BuiltInRegistries (intermediary class_7923). The game keeps enchantments in a data
// registry; the stand-in keeps the few it knows here.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    public static final class_2378<class_1887> ENCHANTMENT = new class_2378<>();

    static {
        ENCHANTMENT.register("sharpness", new class_1887(5));
        ENCHANTMENT.register("protection", new class_1887(4));
        ENCHANTMENT.register("unbreaking", new class_1887(3));
        ENCHANTMENT.register("mending", new class_1887(1), class_9636.field_51551);
        ENCHANTMENT.register("vanishing_curse", new class_1887(1), class_9636.field_51557, class_9636.field_51551);
    }
}
