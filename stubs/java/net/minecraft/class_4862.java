// Stand-in for Minecraft 1.21.1's SmithingMenu (intermediary class_4862), with the netherite upgrade as its only recipe.
package net.minecraft;

public class class_4862 extends class_4861 {
    public class_4862() {
        super(null, 0, null, null);
    }

    /** The base in slot 1 made its netherite counterpart, its components copied. */
    @Override
    public void method_24928() {
        class_1799 base = field_22480.method_5438(1);
        field_22479.method_5447(0, base.transmuteCopy(upgrade(base.method_7909())));
    }

    /** The netherite counterpart of a diamond item; other items are refused. */
    public static class_1792 upgrade(class_1792 item) {
        String path = class_7923.field_41178.method_10221(item).path();
        if (!path.startsWith("diamond_")) throw new IllegalArgumentException("no netherite upgrade for " + path);
        return class_7923.field_41178.holder(class_2960.method_60654(path.replace("diamond_", "netherite_"))).comp_349();
    }
}
