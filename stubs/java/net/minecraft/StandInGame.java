// The stand-in game: a console that reads one command a line and prints the resulting stack and its tooltip.
//   give <item> [<enchantment>=<level> ...]
//   anvil <item> [<enchantment>=<level> ...] + <item> [<enchantment>=<level> ...]
//   smith <item> [<enchantment>=<level> ...]
//   enchant <item> <level>
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public final class StandInGame {
    public static void main(String[] args) throws IOException {
        class_1802.field_8598.getClass(); // registers the items
        System.out.println("Stand-in game: give, anvil, smith or enchant, one command a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                print(run(List.of(line.trim().split("\\s+"))));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static class_1799 run(List<String> words) {
        List<String> args = words.subList(1, words.size());
        return switch (words.get(0)) {
            case "give" -> give(args);
            case "anvil" -> {
                int plus = args.indexOf("+");
                if (plus < 0) throw new IllegalArgumentException("anvil takes <item> ... + <item> ...");
                class_1706 anvil = new class_1706();
                anvil.field_22480.method_5447(0, give(args.subList(0, plus)));
                anvil.field_22480.method_5447(1, give(args.subList(plus + 1, args.size())));
                anvil.method_24928();
                yield anvil.field_22479.method_5438(0);
            }
            case "smith" -> {
                class_1799 base = give(args);
                class_4862 table = new class_4862();
                table.field_22480.method_5447(1, base);
                table.method_24928();
                yield table.field_22479.method_5438(0);
            }
            case "enchant" -> {
                if (args.size() != 2) throw new IllegalArgumentException("enchant takes <item> <level>");
                class_1799 stack = new class_1799(item(args.get(0)));
                var offered = class_7923.ENCHANTMENT.holders().stream().filter(e -> !e.method_40220(class_9636.field_51551));
                var enchantments = new class_9304.class_9305(class_9304.field_49385);
                for (class_1889 chosen : class_1890.method_8230(class_5819.method_43049(0), stack, Integer.parseInt(args.get(1)), offered))
                    enchantments.method_57547(chosen.field_9093, chosen.field_9094);
                stack.method_57379(class_9334.field_49633, enchantments.method_57549());
                yield stack;
            }
            default -> throw new IllegalArgumentException("unknown command " + words.get(0));
        };
    }

    /** A new stack whose enchantments are set through the EnchantmentHelper, as the game's commands and loot do. */
    private static class_1799 give(List<String> args) {
        if (args.isEmpty()) throw new IllegalArgumentException("missing item");
        class_1799 stack = new class_1799(item(args.get(0)));
        var enchantments = new class_9304.class_9305(class_9304.field_49385);
        for (String arg : args.subList(1, args.size())) {
            String[] parts = arg.split("=");
            if (parts.length != 2) throw new IllegalArgumentException("expected <enchantment>=<level>, got " + arg);
            enchantments.method_57547(class_7923.ENCHANTMENT.holder(class_2960.method_60654(parts[0])), Integer.parseInt(parts[1]));
        }
        class_1890.method_57530(stack, enchantments.method_57549());
        return stack;
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.holder(class_2960.method_60654(id)).comp_349();
    }

    private static void print(class_1799 stack) {
        System.out.println(class_7923.field_41178.method_10221(stack.method_7909()));
        for (class_2561 line : stack.method_7950(class_1792.class_9635.field_51353, class_1836.field_41070))
            System.out.println("  " + line.getString());
    }
}
