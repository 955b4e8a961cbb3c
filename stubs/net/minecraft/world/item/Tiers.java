// Stand-in for Minecraft 1.20.1: the vanilla tool tiers the project names.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(250, 2, 14), DIAMOND(1561, 3, 10), NETHERITE(2031, 4, 15);

    private final int uses;
    private final float damage;
    private final int enchantment;

    Tiers(int uses, float damage, int enchantment) {
        this.uses = uses;
        this.damage = damage;
        this.enchantment = enchantment;
    }

    public int uses() {
        return uses;
    }

    public float attackDamageBonus() {
        return damage;
    }

    public int enchantmentValue() {
        return enchantment;
    }
}
