// Stand-in for Minecraft 1.20.1: the vanilla armor materials the project names.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    IRON(9, 0, 0), DIAMOND(10, 2, 0), NETHERITE(15, 3, 0.1f);

    private final int enchantment;
    private final float toughness;
    private final float knockback;

    ArmorMaterials(int enchantment, float toughness, float knockback) {
        this.enchantment = enchantment;
        this.toughness = toughness;
        this.knockback = knockback;
    }

    public int enchantmentValue() {
        return enchantment;
    }

    public float toughness() {
        return toughness;
    }

    public float knockbackResistance() {
        return knockback;
    }
}
