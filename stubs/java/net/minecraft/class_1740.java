// Stand-in for Minecraft 1.21.1's ArmorMaterials (intermediary class_1740).
package net.minecraft;

import java.util.Set;

public final class class_1740 {
    public static final class_6880<class_1741> field_7897 = material("leather");
    public static final class_6880<class_1741> field_7887 = material("chainmail");
    public static final class_6880<class_1741> field_7892 = material("iron");
    public static final class_6880<class_1741> field_7895 = material("gold");
    public static final class_6880<class_1741> field_7889 = material("diamond");
    public static final class_6880<class_1741> field_7890 = material("turtle");
    public static final class_6880<class_1741> field_21977 = material("netherite");
    public static final class_6880<class_1741> field_48846 = material("armadillo");

    private static class_6880<class_1741> material(String id) {
        return new class_6880<>(new class_5321<>(class_2960.method_60654(id)), new class_1741(), Set.of());
    }
}
