// Stand-in for Minecraft 1.21.1's ResourceLocation (intermediary class_2960), with only what the mod and the stand-in game call.
package net.minecraft;

import java.util.regex.Pattern;

public record class_2960(String namespace, String path) {
    private static final Pattern NAMESPACE = Pattern.compile("[a-z0-9_.-]+");
    private static final Pattern PATH = Pattern.compile("[a-z0-9_./-]+");

    public class_2960 {
        if (!NAMESPACE.matcher(namespace).matches() || !PATH.matcher(path).matches())
            throw new IllegalArgumentException("not a valid id: " + namespace + ":" + path);
    }

    /** Parses "namespace:path"; without a colon the namespace is minecraft. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
