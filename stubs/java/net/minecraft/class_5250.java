// Stand-in for Minecraft 1.21.1's MutableComponent (intermediary class_5250).
package net.minecraft;

import java.util.function.Supplier;

public final class class_5250 implements class_2561 {
    private final Supplier<String> text;

    class_5250(Supplier<String> text) {
        this.text = text;
    }

    @Override
    public String getString() {
        // Holds only text, with no style or appended siblings as the game's MutableComponent has.
        return text.get();
    }
}
