package com.welnerix.eciafplugin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnerix.eciafplugin.plugins.IAFPlugin;
import com.welnerix.expanded_combat.api.material.Material;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import launch.Launch;

/**
 * Starts the game through Launch's steps, once per JVM: surefire runs each test class in its own.
 */
public final class TestGame {
    private static Path data;

    // With no config text the config file is removed, so the start writes the defaults.
    public static void start(String configToml) throws IOException {
        Path file = Path.of("config", "ec_iaf_plugin.toml");
        Files.deleteIfExists(file);
        if (configToml != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, configToml);
        }
        Launch.startMod();
        Launch.registerMaterials();
    }

    public static Material material(String name) {
        return IAFPlugin.IAFMaterials.stream().filter(m -> m.getName().equals(name)).findFirst().orElseThrow();
    }

    // The data run happens once, on the first read; a file it did not write reads as null.
    public static JsonObject json(String path) throws IOException {
        if (data == null) {
            data = Files.createTempDirectory("generated");
            Launch.runDataGenerators(data);
        }
        Path file = data.resolve(path);
        return Files.exists(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : null;
    }
}
