// Stand-in for Minecraft 1.21.1's ItemEnchantments (intermediary class_9304): enchantments with their levels.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import java.util.Comparator;
import java.util.Set;
import java.util.function.Consumer;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntOpenHashMap<>());

    /** Package-private in the game; the mod's access widener makes it public. */
    public final Object2IntOpenHashMap<class_6880<class_1887>> field_49389;

    class_9304(Object2IntOpenHashMap<class_6880<class_1887>> enchantments) {
        this.field_49389 = enchantments;
    }

    public Set<class_6880<class_1887>> method_57534() {
        return field_49389.keySet();
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return field_49389.getInt(enchantment);
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return field_49389.object2IntEntrySet();
    }

    /** A line for each enchantment: its id and level. */
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> consumer, class_1836 flag) {
        // Lines are the id and a number, sorted as text; the game orders them by a tooltip-order
        // tag, shows translated names with levels, and prints none when the tooltip is hidden.
        method_57539().stream()
                .map(e -> e.getKey().key().method_29177() + " " + e.getIntValue())
                .sorted(Comparator.naturalOrder())
                .forEach(line -> consumer.accept(class_2561.method_43470(line)));
    }

    /** ItemEnchantments.Mutable */
    public static final class class_9305 {
        private final Object2IntOpenHashMap<class_6880<class_1887>> enchantments;

        public class_9305(class_9304 from) {
            this.enchantments = new Object2IntOpenHashMap<>(from.field_49389);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) enchantments.removeInt(enchantment);
            else enchantments.put(enchantment, Math.min(level, 255));
        }

        public class_9304 method_57549() {
            return new class_9304(new Object2IntOpenHashMap<>(enchantments));
        }
    }
}
