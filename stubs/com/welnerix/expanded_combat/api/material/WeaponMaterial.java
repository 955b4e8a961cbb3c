// Stand-in for the combat mod that loads this plug-in: a weapon kind with its recipe pattern and flags.
package com.welnerix.expanded_combat.api.material;

import java.util.Arrays;
import java.util.function.Supplier;

import com.welnerix.expanded_combat.item.recipes.builders.RecipeIngredientMapBuilder;

public record WeaponMaterial(String name, String[] recipe, Supplier<RecipeIngredientMapBuilder> recipeIngredients,
                             WeaponMaterial craftedFrom, boolean dyeable, boolean potionDippable, boolean isBlockWeapon) {
    public boolean recipeContains(String key) {
        return recipe != null && Arrays.stream(recipe).anyMatch(row -> row.contains(key));
    }
}
