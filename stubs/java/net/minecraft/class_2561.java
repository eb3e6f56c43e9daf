// Stand-in for Minecraft 1.21.1's Component (intermediary class_2561): literal and translated text.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(() -> class_2477.translate(key, args));
    }

    static class_5250 method_43470(String text) {
        return new class_5250(() -> text);
    }
}
