// Stand-in, not served here: Fabric Loader's client launch. It loads the client mixins that the mod's
// mixin configs list, applying none, and runs the client entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;

public class ClientLauncher {

    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Only string entries work here; Fabric also accepts objects holding a config name, on
        // which getAsString throws.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement mixin : mixins.getAsJsonArray("client")) {
                Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
        // Unlike Fabric, main entrypoints are never run here.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(
                ClientLauncher.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
