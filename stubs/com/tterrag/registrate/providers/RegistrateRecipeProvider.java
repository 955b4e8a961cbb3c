// Replacement for Registrate: collects the recipes of a data run.
package com.tterrag.registrate.providers;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class RegistrateRecipeProvider {
    public final Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();

    /**
     * Takes the id and JSON directly, while Registrate's recipe provider accepts FinishedRecipe
     * objects.
     */
    public void accept(ResourceLocation id, JsonObject recipe) {
        if (recipes.putIfAbsent(id, recipe) != null) throw new IllegalStateException("Duplicate recipe " + id);
    }
}
