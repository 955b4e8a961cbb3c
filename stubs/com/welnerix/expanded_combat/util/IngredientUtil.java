// Stand-in for the combat mod that loads this plug-in: ingredients from item ids and tags.
package com.welnerix.expanded_combat.util;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class IngredientUtil {
    public static Ingredient getIngrediantFromItemString(List<String> items) {
        return Ingredient.m_43929_(items.stream().map(id -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))).filter(Objects::nonNull).toArray(ItemLike[]::new));
    }

    public static Ingredient getTagedIngredientOrEmpty(String namespace, String path) {
        return Ingredient.of(TagKey.create(Registries.f_256913_, new ResourceLocation(namespace, path)));
    }
}
