// Stand-in for Minecraft 1.20.1: the vanilla items the project names, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42454_ = register("leather");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42398_ = register("stick");

    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
