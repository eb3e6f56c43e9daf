// Stand-in for Minecraft 1.21.1's Language (intermediary class_2477): the assets/<mod id>/lang/en_us.json files of the
// mods on the class path.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class class_2477 {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    static {
        try {
            for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                String id = read(mod).getAsJsonObject().get("id").getAsString();
                for (URL lang : Collections.list(ClassLoader.getSystemResources("assets/" + id + "/lang/en_us.json")))
                    read(lang).getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String translate(String key, Object... args) {
        // String.format throws on a bad pattern, while the game parses only %s-style arguments
        // itself and does not throw.
        return String.format(TRANSLATIONS.getOrDefault(key, key), args);
    }

    private static com.google.gson.JsonElement read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }
}
