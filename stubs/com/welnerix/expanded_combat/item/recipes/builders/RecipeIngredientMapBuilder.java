// Stand-in for the combat mod that loads this plug-in: builds a recipe's symbol-to-ingredient map.
package com.welnerix.expanded_combat.item.recipes.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class RecipeIngredientMapBuilder {
    private final Map<Character, Ingredient> ingredients = new LinkedHashMap<>();

    public RecipeIngredientMapBuilder put(char symbol, ItemLike item) {
        return put(symbol, Ingredient.m_43929_(item));
    }

    public RecipeIngredientMapBuilder put(char symbol, Ingredient ingredient) {
        ingredients.put(symbol, ingredient);
        return this;
    }

    public Map<Character, Ingredient> build() {
        return new LinkedHashMap<>(ingredients);
    }
}
