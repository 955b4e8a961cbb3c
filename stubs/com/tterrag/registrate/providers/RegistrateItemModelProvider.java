// Replacement for Registrate: collects the item models of a data run.
package com.tterrag.registrate.providers;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

public class RegistrateItemModelProvider {
    public final String modid;
    /**
     * Models are only kept here in memory, by name, while Registrate's provider builds each one
     * through Forge's model builders and writes it out as a file.
     */
    public final Map<String, JsonObject> models = new LinkedHashMap<>();

    public RegistrateItemModelProvider(String modid) {
        this.modid = modid;
    }

    public void add(String name, JsonObject model) {
        models.put(name, model);
    }

    public void generated(DataGenContext<?, ?> context) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", modid + ":item/" + context.getName());
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        model.add("textures", textures);
        add(context.getName(), model);
    }
}
