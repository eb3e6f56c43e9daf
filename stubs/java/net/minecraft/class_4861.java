// Stand-in for Minecraft 1.21.1's ItemCombinerMenu (intermediary class_4861): input slots, a result slot, and the
// result's update.
package net.minecraft;

public abstract class class_4861 {
    protected final class_1263 field_22480 = new class_1277(3);
    protected final class_1263 field_22479 = new class_1277(1);

    protected class_4861(class_3917<?> menuType, int containerId, class_1661 inventory, class_3914 access) {
    }

    public abstract void method_24928();
}
