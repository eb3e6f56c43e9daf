// Stand-in for Minecraft 1.21.1's Items (intermediary class_1802): a handful of items, registered as the class loads.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792());
    public static final class_1792 field_8600 = register("stick", new class_1792());
    /**
     * A plain tiered item here, where the game builds this sword as a SwordItem, a subclass of it.
     */
    public static final class_1792 field_8802 = register("diamond_sword", new class_1831(class_1834.field_8930));
    public static final class_1792 field_22022 = register("netherite_sword", new class_1831(class_1834.field_22033));
    public static final class_1792 field_8058 = register("diamond_chestplate", new class_1738(class_1740.field_7889));
    public static final class_1792 field_22028 = register("netherite_chestplate", new class_1738(class_1740.field_21977));
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1831(class_1834.field_8923));

    private static class_1792 register(String id, class_1792 item) {
        return class_7923.field_41178.register(id, item);
    }
}
