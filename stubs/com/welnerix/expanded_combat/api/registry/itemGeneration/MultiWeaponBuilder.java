// Stand-in for the combat mod that loads this plug-in: which weapons a material gets, and how their items, models and recipes are made.
package com.welnerix.expanded_combat.api.registry.itemGeneration;

import java.util.LinkedHashMap;
import java.util.Map;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.welnerix.expanded_combat.api.NonNullTriConsumer;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.MaterialBuilder;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;

import net.minecraft.world.item.Item;

public class MultiWeaponBuilder {
    private final MaterialBuilder parent;
    public final Material craftedFrom;
    public WeaponFactory dyeWeapons, potionWeapons, plainWeapons;
    public final Map<WeaponMaterial, WeaponFactory> weapons = new LinkedHashMap<>();
    public ModelGenerator model;
    public RecipeGenerator recipes;
    public NonNullTriConsumer<ItemBuilder<? extends Item, Registrate>, WeaponMaterial, Material> colors;

    public MultiWeaponBuilder(MaterialBuilder parent, Material craftedFrom) {
        this.parent = parent;
        this.craftedFrom = craftedFrom;
    }

    public MultiWeaponBuilder putDyeWeapons(WeaponFactory factory) {
        dyeWeapons = factory;
        return this;
    }

    public MultiWeaponBuilder putPotionWeapons(WeaponFactory factory) {
        potionWeapons = factory;
        return this;
    }

    public MultiWeaponBuilder putNonPotionOrDyeWeapons(WeaponFactory factory) {
        plainWeapons = factory;
        return this;
    }

    public MultiWeaponBuilder putWeapon(WeaponMaterial weapon, WeaponFactory factory) {
        weapons.put(weapon, factory);
        return this;
    }

    public MultiWeaponBuilder model(ModelGenerator model) {
        this.model = model;
        return this;
    }

    public MultiWeaponBuilder recipes(RecipeGenerator recipes) {
        this.recipes = recipes;
        return this;
    }

    public MultiWeaponBuilder colors(NonNullTriConsumer<ItemBuilder<? extends Item, Registrate>, WeaponMaterial, Material> colors) {
        this.colors = colors;
        return this;
    }

    public MaterialBuilder build() {
        return parent;
    }

    public interface WeaponFactory {
        Item create(Material material, WeaponMaterial weapon, Item.Properties properties);
    }

    public interface ModelGenerator {
        void accept(DataGenContext<Item, ? extends Item> ctx, RegistrateItemModelProvider prov, Material material, WeaponMaterial weapon);
    }

    public interface RecipeGenerator {
        void accept(ItemBuilder<? extends Item, Registrate> builder, WeaponMaterial weapon, Material material, Material craftedFrom);
    }
}
