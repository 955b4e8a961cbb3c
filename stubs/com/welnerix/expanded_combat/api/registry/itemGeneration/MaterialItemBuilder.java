// Stand-in for the combat mod that loads this plug-in: writes a material item's shaped recipe with its conditions.
package com.welnerix.expanded_combat.api.registry.itemGeneration;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.registries.ForgeRegistries;

public class MaterialItemBuilder {
    // Refuses, as the game's recipe builder does, a symbol with no ingredient and an ingredient the pattern never uses.
    public static void conditionalShapedRecipe(DataGenContext<Item, ? extends Item> ctx, RegistrateRecipeProvider prov, String[] pattern,
                                               Map<Character, Ingredient> ingredients, int count, ICondition[] conditions,
                                               InventoryChangeTrigger.TriggerInstance trigger, String suffix) {
        ResourceLocation id = new ResourceLocation(ctx.getId().m_135827_(), ctx.getId().m_135815_() + suffix);
        Set<Character> used = new HashSet<>();
        JsonArray rows = new JsonArray();
        // Rows of different widths pass here, while the game's shaped recipe builder refuses them
        // as soon as the pattern is set.
        for (String row : pattern) {
            rows.add(row);
            for (char symbol : row.toCharArray()) {
                if (symbol == ' ') continue;
                if (!ingredients.containsKey(symbol)) throw new IllegalStateException("Pattern in " + id + " uses '" + symbol + "' but it has no ingredient");
                used.add(symbol);
            }
        }
        JsonObject key = new JsonObject();
        for (Map.Entry<Character, Ingredient> entry : ingredients.entrySet()) {
            if (!used.contains(entry.getKey())) throw new IllegalStateException("Ingredient '" + entry.getKey() + "' is not used in the pattern of " + id);
            key.add(String.valueOf(entry.getKey()), entry.getValue().toJson());
        }
        JsonArray conditionJson = new JsonArray();
        for (ICondition condition : conditions) conditionJson.add(condition.toJson());
        JsonArray unlockItems = new JsonArray();
        trigger.items.forEach(item -> unlockItems.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item))));
        JsonObject result = new JsonObject();
        result.addProperty("item", ctx.getId().toString());
        result.addProperty("count", count);

        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.add("conditions", conditionJson);
        recipe.add("pattern", rows);
        recipe.add("key", key);
        recipe.add("result", result);
        // The unlocking items go into the recipe itself here; the game's recipe builder writes
        // them into a separate advancement instead.
        recipe.add("unlocked_by", unlockItems);
        prov.accept(id, recipe);
    }
}
