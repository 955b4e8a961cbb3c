// Stand-in for the dragons mod: the items, tool tiers and armor materials the project names; items as iceandfire:<name>.
package com.github.alexthe666.iceandfire.item;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IafItemRegistry {
    public static final Tier SILVER_TOOL_MATERIAL = new Tier.Values(460, 1, 18);
    public static final Tier COPPER_TOOL_MATERIAL = new Tier.Values(300, 0, 10);
    public static final Tier MYRMEX_CHITIN_TOOL_MATERIAL = new Tier.Values(600, 1, 8);
    public static final Tier DRAGONBONE_TOOL_MATERIAL = new Tier.Values(4000, 4, 22);
    public static final ArmorMaterial SILVER_ARMOR_MATERIAL = new ArmorMaterial.Values(20, 0, 0);
    public static final ArmorMaterial COPPER_ARMOR_MATERIAL = new ArmorMaterial.Values(8, 0, 0);
    public static final ArmorMaterial MYRMEX_JUNGLE_ARMOR_MATERIAL = new ArmorMaterial.Values(5, 0.5f, 0);
    public static final ArmorMaterial MYRMEX_DESERT_ARMOR_MATERIAL = new ArmorMaterial.Values(5, 0.5f, 0);
    public static final ArmorMaterial DRAGONSTEEL_FIRE_ARMOR_MATERIAL = new ArmorMaterial.Values(10, 6, 0.3f);
    public static final ArmorMaterial DRAGONSTEEL_ICE_ARMOR_MATERIAL = new ArmorMaterial.Values(10, 6, 0.3f);
    public static final ArmorMaterial DRAGONSTEEL_LIGHTNING_ARMOR_MATERIAL = new ArmorMaterial.Values(10, 6, 0.3f);
    public static final RegistryObject<Item> SILVER_INGOT = item("SILVER_INGOT");
    public static final RegistryObject<Item> MYRMEX_JUNGLE_CHITIN = item("MYRMEX_JUNGLE_CHITIN");
    public static final RegistryObject<Item> MYRMEX_DESERT_CHITIN = item("MYRMEX_DESERT_CHITIN");
    public static final RegistryObject<Item> DRAGONSTEEL_FIRE_INGOT = item("DRAGONSTEEL_FIRE_INGOT");
    public static final RegistryObject<Item> DRAGONSTEEL_ICE_INGOT = item("DRAGONSTEEL_ICE_INGOT");
    public static final RegistryObject<Item> DRAGONSTEEL_LIGHTNING_INGOT = item("DRAGONSTEEL_LIGHTNING_INGOT");
    public static final RegistryObject<Item> DEATH_WORM_CHITIN_YELLOW = item("DEATH_WORM_CHITIN_YELLOW");
    public static final RegistryObject<Item> DEATH_WORM_CHITIN_RED = item("DEATH_WORM_CHITIN_RED");
    public static final RegistryObject<Item> DEATH_WORM_CHITIN_WHITE = item("DEATH_WORM_CHITIN_WHITE");
    public static final RegistryObject<Item> DRAGON_BONE = item("DRAGON_BONE");
    public static final RegistryObject<Item> WITHERBONE = item("WITHERBONE");
    public static final RegistryObject<Item> SILVER_SWORD = item("SILVER_SWORD");
    public static final RegistryObject<Item> COPPER_SWORD = item("COPPER_SWORD");
    public static final RegistryObject<Item> MYRMEX_DESERT_SWORD = item("MYRMEX_DESERT_SWORD");
    public static final RegistryObject<Item> MYRMEX_JUNGLE_SWORD = item("MYRMEX_JUNGLE_SWORD");
    public static final RegistryObject<Item> DRAGONSTEEL_ICE_SWORD = item("DRAGONSTEEL_ICE_SWORD");
    public static final RegistryObject<Item> DRAGONSTEEL_FIRE_SWORD = item("DRAGONSTEEL_FIRE_SWORD");
    public static final RegistryObject<Item> DRAGONSTEEL_LIGHTNING_SWORD = item("DRAGONSTEEL_LIGHTNING_SWORD");
    public static final RegistryObject<Item> DRAGONBONE_SWORD = item("DRAGONBONE_SWORD");
    public static final RegistryObject<Item> DRAGONSCALES_RED = item("DRAGONSCALES_RED");
    public static final RegistryObject<Item> DRAGONSCALES_BRONZE = item("DRAGONSCALES_BRONZE");
    public static final RegistryObject<Item> DRAGONSCALES_GREEN = item("DRAGONSCALES_GREEN");
    public static final RegistryObject<Item> DRAGONSCALES_GRAY = item("DRAGONSCALES_GRAY");
    public static final RegistryObject<Item> DRAGONSCALES_BLUE = item("DRAGONSCALES_BLUE");
    public static final RegistryObject<Item> DRAGONSCALES_WHITE = item("DRAGONSCALES_WHITE");
    public static final RegistryObject<Item> DRAGONSCALES_SAPPHIRE = item("DRAGONSCALES_SAPPHIRE");
    public static final RegistryObject<Item> DRAGONSCALES_SILVER = item("DRAGONSCALES_SILVER");
    public static final RegistryObject<Item> DRAGONSCALES_ELECTRIC = item("DRAGONSCALES_ELECTRIC");
    public static final RegistryObject<Item> DRAGONSCALES_AMYTHEST = item("DRAGONSCALES_AMYTHEST");
    public static final RegistryObject<Item> DRAGONSCALES_COPPER = item("DRAGONSCALES_COPPER");
    public static final RegistryObject<Item> DRAGONSCALES_BLACK = item("DRAGONSCALES_BLACK");

    /**
     * Each item here is a plain Item registered straight into ForgeRegistries.ITEMS when the class
     * loads. In the dragons mod the swords are sword items with their tiers, registered through a
     * deferred register.
     */
    private static RegistryObject<Item> item(String field) {
        ResourceLocation id = new ResourceLocation("iceandfire", field.toLowerCase(Locale.ROOT));
        return new RegistryObject<>(Registries.f_256913_, id, ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties())));
    }
}
