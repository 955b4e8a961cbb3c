// Stand-in for the combat mod that loads this plug-in: one material's settings, as kept in the config file.
package com.welnerix.expanded_combat.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Tier;

public class MaterialConfig {
    public Durability durability = new Durability();
    public Enchanting enchanting = new Enchanting();
    public Offense offense = new Offense();
    public Defense defense = new Defense();
    public Crafting crafting = new Crafting();
    public String equipSound = "minecraft:item.armor.equip_generic";
    public boolean fireResistant = false;

    public static class Durability {
        public int toolDurability;
        public int addedShieldDurability;
        public int bowDurability;
    }

    public static class Enchanting {
        public int offenseEnchantability;
        public int defenseEnchantability;
        public int mendingBonus;
    }

    public static class Offense {
        public double addedAttackDamage;
        public float gauntletAttackDamage;
        public int bowPower;
        public float velocityMultiplier = 1;
        public int quiverSlots;
    }

    public static class Defense {
        public int gauntletArmorAmount;
        public float armorToughness;
        public float knockbackResistance;
        public float baseProtectionAmmount;
        public float afterBasePercentReduction;
    }

    public static class Crafting {
        public List<String> repairItem = new ArrayList<>();
        public String craftingItem = "";
    }

    public static class Builder {
        private final MaterialConfig config = new MaterialConfig();

        public Builder fromTierNoIngredient(Tier tier) {
            config.durability.toolDurability = tier.uses();
            config.offense.addedAttackDamage = tier.attackDamageBonus();
            config.enchanting.offenseEnchantability = tier.enchantmentValue();
            return this;
        }

        public Builder fromArmorMaterialNoIngredient(ArmorMaterial armor) {
            config.enchanting.defenseEnchantability = armor.enchantmentValue();
            config.defense.armorToughness = armor.toughness();
            config.defense.knockbackResistance = armor.knockbackResistance();
            return this;
        }

        public Builder repairItem(String[] items) {
            config.crafting.repairItem = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder repairItem(ResourceLocation[] items) {
            return repairItem(Arrays.stream(items).map(ResourceLocation::toString).toArray(String[]::new));
        }

        public Builder repairItem(ResourceLocation item) {
            return repairItem(new ResourceLocation[]{item});
        }

        public Builder craftingItem(String item) {
            config.crafting.craftingItem = item;
            return this;
        }

        public Builder craftingItem(ResourceLocation item) {
            return craftingItem(item.toString());
        }

        public Builder toolDurability(int value) {
            config.durability.toolDurability = value;
            return this;
        }

        public Builder addedShieldDurability(int value) {
            config.durability.addedShieldDurability = value;
            return this;
        }

        public Builder bowDurability(int value) {
            config.durability.bowDurability = value;
            return this;
        }

        public Builder offenseEnchantability(int value) {
            config.enchanting.offenseEnchantability = value;
            return this;
        }

        public Builder defenseEnchantability(int value) {
            config.enchanting.defenseEnchantability = value;
            return this;
        }

        public Builder mendingBonus(int value) {
            config.enchanting.mendingBonus = value;
            return this;
        }

        public Builder gauntletAttackDamage(float value) {
            config.offense.gauntletAttackDamage = value;
            return this;
        }

        public Builder bowPower(int value) {
            config.offense.bowPower = value;
            return this;
        }

        public Builder velocityMultiplier(float value) {
            config.offense.velocityMultiplier = value;
            return this;
        }

        public Builder quiverSlots(int value) {
            config.offense.quiverSlots = value;
            return this;
        }

        public Builder gauntletArmorAmount(int value) {
            config.defense.gauntletArmorAmount = value;
            return this;
        }

        public Builder armorToughness(float value) {
            config.defense.armorToughness = value;
            return this;
        }

        public Builder knockbackResistance(float value) {
            config.defense.knockbackResistance = value;
            return this;
        }

        public Builder baseProtectionAmmount(float value) {
            config.defense.baseProtectionAmmount = value;
            return this;
        }

        public Builder afterBasePercentReduction(float value) {
            config.defense.afterBasePercentReduction = value;
            return this;
        }

        public Builder equipSound(String sound) {
            config.equipSound = sound;
            return this;
        }

        public MaterialConfig build() {
            return config;
        }
    }
}
