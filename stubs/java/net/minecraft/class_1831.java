// Stand-in for Minecraft 1.21.1's TieredItem (intermediary class_1831): a tool of a material.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1834 material;

    public class_1831(class_1834 material) {
        this.material = material;
    }

    public class_1834 method_8022() {
        return material;
    }
}
