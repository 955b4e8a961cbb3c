// Stand-in for Minecraft 1.20.1: a block, with its block item registered under the block's id.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
    private final Item item;

    public Block(ResourceLocation id) {
        item = ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties()));
    }

    @Override
    public Item m_5456_() {
        return item;
    }
}
