// Stand-in for Minecraft 1.20.1: the vanilla armor materials the project names.
package net.minecraft.world.item;

public class ArmorMaterials {
    public static final ArmorMaterial IRON = new ArmorMaterial.Values(9, 0, 0);
    public static final ArmorMaterial DIAMOND = new ArmorMaterial.Values(10, 2, 0);
    public static final ArmorMaterial NETHERITE = new ArmorMaterial.Values(15, 3, 0.1f);
}
