// Stand-in for Minecraft 1.21.1's ItemStack (intermediary class_1799): an item with its components and tooltip.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class class_1799 implements class_9322 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item) {
        this(item, new HashMap<>());
    }

    private class_1799(class_1792 item, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.components = components;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    /**
     * Returns nothing here, while the game's ItemStack.set gives back the value it replaced.
     */
    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public class_1799 method_7972() {
        return transmuteCopy(item);
    }

    /** A copy as another item, with the same components. */
    public class_1799 transmuteCopy(class_1792 item) {
        return new class_1799(item, new HashMap<>(components));
    }

    /** The tooltip's lines below the name: each component's own. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1836 flag) {
        // Only stored and ordinary enchantments give lines in this stub; the game also adds lines
        // from many other components.
        List<class_2561> lines = new ArrayList<>();
        method_57369(class_9334.field_49643, context, lines::add, flag);
        method_57369(class_9334.field_49633, context, lines::add, flag);
        return lines;
    }

    private void method_57369(class_9331<?> type, class_1792.class_9635 context, Consumer<class_2561> consumer, class_1836 flag) {
        if (method_57824(type) instanceof class_9304 enchantments)
            enchantments.method_57409(context, consumer, flag);
    }
}
