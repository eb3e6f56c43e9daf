// Stand-in for Fabric Loader's launcher. It boots Mixin with the mixin configs that each fabric.mod.json names, loads
// the game and the mods through a class loader that applies them, calls the mods' main entrypoints, then runs the
// stand-in game.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class StandInLauncher {
    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }

        MixinBootstrap.init();
        for (JsonObject mod : mods)
            if (mod.has("mixins"))
                for (JsonElement config : mod.getAsJsonArray("mixins"))
                    Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        ClassLoader loader = StandInMixinService.LOADER;
        for (JsonObject mod : mods)
            if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has("main"))
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    String name = entrypoint.isJsonObject() ? entrypoint.getAsJsonObject().get("value").getAsString() : entrypoint.getAsString();
                    Class<?> type = Class.forName(name, true, loader);
                    Object instance;
                    try {
                        instance = type.getField("INSTANCE").get(null); // a Kotlin object
                    } catch (NoSuchFieldException e) {
                        instance = type.getConstructor().newInstance();
                    }
                    ((ModInitializer) instance).onInitialize();
                }

        Class.forName("net.minecraft.StandInGame", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
