// Stand-in for Minecraft 1.21.1's Item (intermediary class_1792).
package net.minecraft;

public class class_1792 {
    /** Item.TooltipContext */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
