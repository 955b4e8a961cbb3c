// Stand-in for Minecraft 1.20.1: an armor material, with the values the combat mod's config copies.
package net.minecraft.world.item;

public interface ArmorMaterial {
    int enchantmentValue();

    float toughness();

    float knockbackResistance();

    record Values(int enchantmentValue, float toughness, float knockbackResistance) implements ArmorMaterial {
    }
}
