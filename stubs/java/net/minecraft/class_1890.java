// Stand-in for Minecraft 1.21.1's EnchantmentHelper (intermediary class_1890): a stack's enchantments, stored ones for an
// enchanted book, and the enchanting table's choice by a plain rule.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class class_1890 {
    public static class_9304 method_57532(class_1799 stack) {
        class_9304 enchantments = stack.method_57824(componentType(stack));
        return enchantments == null ? class_9304.field_49385 : enchantments;
    }

    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        stack.method_57379(componentType(stack), enchantments);
    }

    /** Each offered enchantment at a level that grows with the table's level to its max at 30, one more at random. */
    public static List<class_1889> method_8230(class_5819 random, class_1799 stack, int level, Stream<class_6880<class_1887>> possible) {
        List<class_1889> chosen = new ArrayList<>();
        possible.forEach(enchantment -> {
            int max = enchantment.comp_349().method_8183();
            int chosenLevel = Math.min(max, level * max / 30 + random.method_43048(2));
            if (chosenLevel > 0) chosen.add(new class_1889(enchantment, chosenLevel));
        });
        return chosen;
    }

    private static class_9331<class_9304> componentType(class_1799 stack) {
        return stack.method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
    }
}
