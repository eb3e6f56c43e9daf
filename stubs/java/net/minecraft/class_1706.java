// Stand-in for Minecraft 1.21.1's AnvilMenu (intermediary class_1706).
package net.minecraft;

public class class_1706 extends class_4861 {
    public class_1706() {
        super(null, 0, null, null);
    }

    /** The first input with the second's enchantments merged in: equal levels go up one, up to the max; else the higher. */
    @Override
    public void method_24928() {
        class_1799 result = field_22480.method_5438(0).method_7972();
        class_9304 first = class_1890.method_57532(result);
        class_9304.class_9305 merged = new class_9304.class_9305(first);
        for (var entry : class_1890.method_57532(field_22480.method_5438(1)).method_57539()) {
            int level = first.method_57536(entry.getKey());
            int other = entry.getIntValue();
            merged.method_57547(entry.getKey(), level == other ? Math.min(level + 1, entry.getKey().comp_349().method_8183()) : Math.max(level, other));
        }
        class_1890.method_57530(result, merged.method_57549());
        field_22479.method_5447(0, result);
    }
}
