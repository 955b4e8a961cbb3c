// Stand-in for Minecraft 1.20.1: a tool tier, with the values the combat mod's config copies.
package net.minecraft.world.item;

public interface Tier {
    int uses();

    float attackDamageBonus();

    int enchantmentValue();

    record Values(int uses, float attackDamageBonus, int enchantmentValue) implements Tier {
    }
}
