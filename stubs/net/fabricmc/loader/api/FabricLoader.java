// Stand-in for the Fabric Loader: starts the mods on the classpath and gives the config folder.
package net.fabricmc.loader.api;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {}

    public static FabricLoader getInstance() { return INSTANCE; }

    /** config/ in the game folder (the current folder), created if missing. */
    public Path getConfigDir() {
        Path dir = Path.of("config");
        dir.toFile().mkdirs();
        return dir;
    }

    /** Reads each fabric.mod.json on the classpath, loads the mod's lang file and starts its client entrypoints. */
    public static void launch() throws Exception {
        ClassLoader cl = FabricLoader.class.getClassLoader();
        for (URL url : Collections.list(cl.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url.openStream());
            InputStream lang = cl.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) read(lang).entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
            // Each client entrypoint must be a plain class-name string here; Fabric also accepts
            // objects with an adapter and a value, on which getAsString throws.
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (in) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
