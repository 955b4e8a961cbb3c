/*
 * Default per-material settings that AutoConfig loads and saves under the mod id. Each public
 * field is a MaterialConfig built by one builder chain. The chain starts from an Ice and Fire or
 * vanilla tool tier and armor material, then adds repair and crafting items, shield, protection,
 * bow and quiver values. The annotations place every field in the Materials category as a
 * collapsible group with its own display name. Since the fields are public and mutable, values
 * loaded from the saved config file replace these defaults.
 */
package com.welnerix.eciafplugin.config;

import com.github.alexthe666.iceandfire.item.DragonSteelTier;
import com.github.alexthe666.iceandfire.item.IafItemRegistry;
import com.welnerix.eciafplugin.ECIceAndFirePlugin;
import com.welnerix.expanded_combat.config.ConfigName;
import com.welnerix.expanded_combat.config.MaterialConfig;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Tiers;

@me.shedaniel.autoconfig.annotation.Config(name = ECIceAndFirePlugin.MODID)
public class Config implements ConfigData {
    /**
     * Math.round turns the float into an int, so 152.02702f gives 152. In every entry that sets
     * both values, shield durability is 62.5 times base protection (2.4324324 × 62.5 = 152.027).
     * The after-base reduction is 17/120 of base protection (2.4324324 × 17/120 = 0.3446), except
     * for the dragon steels.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Silver Settings")
    public MaterialConfig silver = new MaterialConfig.Builder().fromTierNoIngredient(IafItemRegistry.SILVER_TOOL_MATERIAL).fromArmorMaterialNoIngredient(IafItemRegistry.SILVER_ARMOR_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.SILVER_INGOT.getId()}).craftingItem(IafItemRegistry.SILVER_INGOT.getId()).addedShieldDurability(Math.round(152.02702f)).baseProtectionAmmount(2.4324324f).afterBasePercentReduction(0.3445946f).mendingBonus(1).bowDurability(550).velocityMultiplier(2.5f).quiverSlots(7).build();

    /**
     * Copper uses the String overloads with a vanilla id, where the other materials pass
     * ResourceLocations from registry objects. Its shield durability rounds from 101.35135f to
     * 101, and it sets no mending bonus.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Copper Settings")
    public MaterialConfig copper = new MaterialConfig.Builder().fromTierNoIngredient(IafItemRegistry.COPPER_TOOL_MATERIAL).fromArmorMaterialNoIngredient(IafItemRegistry.COPPER_ARMOR_MATERIAL).repairItem(new String[]{"minecraft:copper_ingot"}).craftingItem("minecraft:copper_ingot").addedShieldDurability(Math.round(101.35135f)).baseProtectionAmmount(1.6216216f).afterBasePercentReduction(0.22972973f).bowDurability(300).velocityMultiplier(2f).quiverSlots(3).build();

    /**
     * The two chitin entries share one tool tier but differ in armor material and chitin item.
     * Their shield durability rounds from 202.7027f to 203, and they set no bow durability or
     * velocity.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Jungle Myrmex Chitin Settings")
    public MaterialConfig jungleMyrmexChitin = new MaterialConfig.Builder().fromTierNoIngredient(IafItemRegistry.MYRMEX_CHITIN_TOOL_MATERIAL).fromArmorMaterialNoIngredient(IafItemRegistry.MYRMEX_JUNGLE_ARMOR_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.MYRMEX_JUNGLE_CHITIN.getId()}).craftingItem(IafItemRegistry.MYRMEX_JUNGLE_CHITIN.getId()).addedShieldDurability(Math.round(202.7027f)).baseProtectionAmmount(3.2432432f).afterBasePercentReduction(0.45945945f).quiverSlots(9).build();

    /**
     * Same numbers as the jungle entry, so a balance change to one must be copied to the other by
     * hand.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Desert Myrmex Chitin Settings")
    public MaterialConfig desertMyrmexChitin = new MaterialConfig.Builder().fromTierNoIngredient(IafItemRegistry.MYRMEX_CHITIN_TOOL_MATERIAL).fromArmorMaterialNoIngredient(IafItemRegistry.MYRMEX_DESERT_ARMOR_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.MYRMEX_DESERT_CHITIN.getId()}).craftingItem(IafItemRegistry.MYRMEX_DESERT_CHITIN.getId()).addedShieldDurability(Math.round(202.7027f)).baseProtectionAmmount(3.2432432f).afterBasePercentReduction(0.45945945f).quiverSlots(9).build();

    /**
     * The tool tier comes from DragonSteelTier rather than IafItemRegistry. The after-base
     * reduction is set to 1 instead of following the 17/120 ratio, which would give 3.68. Shield
     * durability rounds from 1621.6216f to 1622.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Fire Dragon Steel Settings")
    public MaterialConfig fireDragonSteel = new MaterialConfig.Builder().fromTierNoIngredient(DragonSteelTier.DRAGONSTEEL_TIER_FIRE).fromArmorMaterialNoIngredient(IafItemRegistry.DRAGONSTEEL_FIRE_ARMOR_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.DRAGONSTEEL_FIRE_INGOT.getId()}).craftingItem(IafItemRegistry.DRAGONSTEEL_FIRE_INGOT.getId()).addedShieldDurability(Math.round(1621.6216f)).baseProtectionAmmount(25.945946f).afterBasePercentReduction(1f).bowDurability(10000).bowPower(1).velocityMultiplier(4.5f).quiverSlots(16).build();

    /**
     * Identical values to the fire entry apart from tier, armor material and ingot.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Ice Dragon Steel Settings")
    public MaterialConfig iceDragonSteel = new MaterialConfig.Builder().fromTierNoIngredient(DragonSteelTier.DRAGONSTEEL_TIER_ICE).fromArmorMaterialNoIngredient(IafItemRegistry.DRAGONSTEEL_ICE_ARMOR_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.DRAGONSTEEL_ICE_INGOT.getId()}).craftingItem(IafItemRegistry.DRAGONSTEEL_ICE_INGOT.getId()).addedShieldDurability(Math.round(1621.6216f)).baseProtectionAmmount(25.945946f).afterBasePercentReduction(1f).bowDurability(10000).bowPower(1).velocityMultiplier(4.5f).quiverSlots(16).build();

    /**
     * Identical values to the other two dragon steels, so all three need changing together to stay
     * in step.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Lightning Dragon Steel Settings")
    public MaterialConfig lightningDragonSteel = new MaterialConfig.Builder().fromTierNoIngredient(DragonSteelTier.DRAGONSTEEL_TIER_LIGHTNING).fromArmorMaterialNoIngredient(IafItemRegistry.DRAGONSTEEL_LIGHTNING_ARMOR_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.DRAGONSTEEL_LIGHTNING_INGOT.getId()}).craftingItem(IafItemRegistry.DRAGONSTEEL_LIGHTNING_INGOT.getId()).addedShieldDurability(Math.round(1621.6216f)).baseProtectionAmmount(25.945946f).afterBasePercentReduction(1f).bowDurability(10000).bowPower(1).velocityMultiplier(4.5f).quiverSlots(16).build();

    /**
     * Stats start from vanilla netherite. The repair entry holds a descriptive sentence rather
     * than an item id, and no crafting item is set. Shield durability rounds from 364.86487f to
     * 365.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Settings for all Dragon Scale materials")
    public MaterialConfig dragonScale = new MaterialConfig.Builder().fromTierNoIngredient(Tiers.NETHERITE).fromArmorMaterialNoIngredient(ArmorMaterials.NETHERITE).repairItem(new String[]{"repair items are hardcoded for dragon scale materials"}).addedShieldDurability(Math.round(364.86487f)).baseProtectionAmmount(5.837838f).afterBasePercentReduction(0.8270271f).build();

    /**
     * The three death worm chitin entries start from vanilla iron stats and differ only in their
     * chitin item. None of them sets a crafting item, and shield durability rounds to 152.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Yellow Death Worm Chitin Settings")
    public MaterialConfig yellowDeathWormChitin = new MaterialConfig.Builder().fromTierNoIngredient(Tiers.IRON).fromArmorMaterialNoIngredient(ArmorMaterials.IRON).repairItem(new ResourceLocation[]{IafItemRegistry.DEATH_WORM_CHITIN_YELLOW.getId()}).addedShieldDurability(Math.round(152.02702f)).baseProtectionAmmount(2.4324324f).afterBasePercentReduction(0.3445946f).build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Red Death Worm Chitin Settings")
    public MaterialConfig redDeathWormChitin = new MaterialConfig.Builder().fromTierNoIngredient(Tiers.IRON).fromArmorMaterialNoIngredient(ArmorMaterials.IRON).repairItem(new ResourceLocation[]{IafItemRegistry.DEATH_WORM_CHITIN_RED.getId()}).addedShieldDurability(Math.round(152.02702f)).baseProtectionAmmount(2.4324324f).afterBasePercentReduction(0.3445946f).build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("White Death Worm Chitin Settings")
    public MaterialConfig whiteDeathWormChitin = new MaterialConfig.Builder().fromTierNoIngredient(Tiers.IRON).fromArmorMaterialNoIngredient(ArmorMaterials.IRON).repairItem(new ResourceLocation[]{IafItemRegistry.DEATH_WORM_CHITIN_WHITE.getId()}).addedShieldDurability(Math.round(152.02702f)).baseProtectionAmmount(2.4324324f).afterBasePercentReduction(0.3445946f).build();

    /**
     * Starts from vanilla diamond stats with a descriptive repair string. Shield durability rounds
     * from 304.05405f to 304.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Settings for all Sea Serpent Scale materials")
    public MaterialConfig seaSerpentScale = new MaterialConfig.Builder().fromTierNoIngredient(Tiers.DIAMOND).fromArmorMaterialNoIngredient(ArmorMaterials.DIAMOND).repairItem(new String[]{"repair items are hardcoded for sea serpent scale materials"}).addedShieldDurability(Math.round(304.05405f)).baseProtectionAmmount(4.864865f).afterBasePercentReduction(0.6891892f).build();

    /**
     * Also diamond-based like sea serpent scale, but with the lower 203 shield durability and 3.24
     * base protection.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Settings for all Troll Leather materials")
    public MaterialConfig trollLeather = new MaterialConfig.Builder().fromTierNoIngredient(Tiers.DIAMOND).fromArmorMaterialNoIngredient(ArmorMaterials.DIAMOND).repairItem(new String[]{"repair items are hardcoded for troll leather materials"}).addedShieldDurability(Math.round(202.7027f)).baseProtectionAmmount(3.2432432f).afterBasePercentReduction(0.45945945f).build();

    /**
     * Only a tool tier and bone items are given. No armor material, shield, protection, bow or
     * quiver values are set.
     */
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Dragon Bone Settings")
    public MaterialConfig dragonBone = new MaterialConfig.Builder().fromTierNoIngredient(IafItemRegistry.DRAGONBONE_TOOL_MATERIAL).repairItem(new ResourceLocation[]{IafItemRegistry.DRAGON_BONE.getId()}).craftingItem(IafItemRegistry.DRAGON_BONE.getId()).build();
}
