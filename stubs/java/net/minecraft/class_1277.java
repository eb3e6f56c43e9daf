// Stand-in for Minecraft 1.21.1's SimpleContainer (intermediary class_1277).
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        this.stacks = new class_1799[size];
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
