// Stand-in for Minecraft 1.21.1's ArmorItem (intermediary class_1738): an armour piece of a material.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;

    public class_1738(class_6880<class_1741> material) {
        this.material = material;
    }

    public class_6880<class_1741> method_7686() {
        return material;
    }
}
