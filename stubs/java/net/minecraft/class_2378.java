// Stand-in for Minecraft 1.21.1's Registry (intermediary class_2378): values and their holders by id.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_2378<T> {
    private final Map<class_2960, class_6880<T>> holders = new LinkedHashMap<>();

    @SafeVarargs
    public final T register(String id, T value, class_6862<T>... tags) {
        class_2960 key = class_2960.method_60654(id);
        holders.put(key, new class_6880<>(new class_5321<>(key), value, Set.of(tags)));
        return value;
    }

    /** The value's id, or null. */
    public class_2960 method_10221(T value) {
        return holders.values().stream().filter(h -> h.comp_349() == value).map(h -> h.key().method_29177()).findFirst().orElse(null);
    }

    /** The holder under the id; unknown ids are refused. */
    public class_6880<T> holder(class_2960 id) {
        class_6880<T> holder = holders.get(id);
        if (holder == null) throw new IllegalArgumentException("unknown id " + id);
        return holder;
    }

    public Collection<class_6880<T>> holders() {
        return holders.values();
    }
}
