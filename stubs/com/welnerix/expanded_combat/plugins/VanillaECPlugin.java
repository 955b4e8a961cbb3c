// Stand-in for the combat mod that loads this plug-in: its iron material and its weapon kinds.
package com.welnerix.expanded_combat.plugins;

import java.util.List;

import com.welnerix.expanded_combat.ExpandedCombat;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;
import com.welnerix.expanded_combat.config.MaterialConfig;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.item.recipes.builders.RecipeIngredientMapBuilder;

import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;

public class VanillaECPlugin {
    public static final Material IRON = new Material(ExpandedCombat.MODID, "Iron", new MaterialConfig.Builder().fromTierNoIngredient(Tiers.IRON).fromArmorMaterialNoIngredient(ArmorMaterials.IRON).build());
    public static final WeaponMaterial BROAD_SWORD = new WeaponMaterial("broad_sword", new String[]{" i ", "ipi", " s "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.LEATHER_STICK.get()), null, false, false, false);
    public static final WeaponMaterial CLAYMORE = new WeaponMaterial("claymore", new String[]{" i ", "ipi", " s "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.GOLD_STICK.get()), BROAD_SWORD, false, false, false);
    public static final WeaponMaterial CUTLASS = new WeaponMaterial("cutlass", new String[]{"  i", " i ", "s  "}, () -> new RecipeIngredientMapBuilder().put('s', Items.f_42398_), null, false, false, false);
    public static final WeaponMaterial DAGGER = new WeaponMaterial("dagger", new String[]{"i", "s"}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.LEATHER_STICK.get()), null, false, true, false);
    public static final WeaponMaterial DANCERS_SWORD = new WeaponMaterial("dancers_sword", new String[]{"  i", "ii ", "s  "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.IRON_STICK.get()), null, true, false, false);
    public static final WeaponMaterial GLAIVE = new WeaponMaterial("glaive", new String[]{" ii", " si", "s  "}, () -> new RecipeIngredientMapBuilder().put('s', Items.f_42398_), null, true, false, false);
    public static final WeaponMaterial SICKLE = new WeaponMaterial("sickle", new String[]{"ii", " i", "s "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.LEATHER_STICK.get()), null, false, false, false);
    public static final WeaponMaterial SPEAR = new WeaponMaterial("spear", new String[]{"  i", " s ", "s  "}, () -> new RecipeIngredientMapBuilder().put('s', Items.f_42398_), null, false, true, false);
    public static final WeaponMaterial BATTLE_STAFF = new WeaponMaterial("battle_staff", new String[]{"  i", " s ", "i  "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.IRON_STICK.get()), null, false, false, false);
    public static final WeaponMaterial KATANA = new WeaponMaterial("katana", new String[]{"  i", " i ", "s  "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.GOLD_STICK.get()), null, false, false, false);
    public static final WeaponMaterial MACE = new WeaponMaterial("mace", new String[]{" bi", " si", "s  "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.IRON_STICK.get()), null, false, false, true);
    public static final WeaponMaterial FLAIL = new WeaponMaterial("flail", null, null, null, false, false, true);
    public static final WeaponMaterial GREAT_HAMMER = new WeaponMaterial("great_hammer", new String[]{"bbb", " s ", " s "}, () -> new RecipeIngredientMapBuilder().put('s', ECItems.IRON_STICK.get()), null, false, false, true);
    public static final List<WeaponMaterial> WEAPONS = List.of(BROAD_SWORD, CLAYMORE, CUTLASS, DAGGER, DANCERS_SWORD, GLAIVE, SICKLE, SPEAR, BATTLE_STAFF, KATANA, MACE, FLAIL, GREAT_HAMMER);
}
