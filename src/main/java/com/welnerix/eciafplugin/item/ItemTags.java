/*
 * Queues item-tag data generation for eight Ice and Fire materials. For each material name, a
 * forge sword tag receives that mod's sword, and a forge storage-block tag receives the material's
 * block as an item. loadTags() only registers generator callbacks, so it has to be called before
 * Registrate runs item-tag generation, or nothing is emitted. The two private overloads differ
 * only in how the block is given: as a Block object or as a registry key.
 */
package com.welnerix.eciafplugin.item;

import com.github.alexthe666.iceandfire.block.IafBlockRegistry;
import com.github.alexthe666.iceandfire.item.IafItemRegistry;
import com.tterrag.registrate.providers.ProviderType;
import com.welnerix.eciafplugin.ECIceAndFirePlugin;
import com.welnerix.expanded_combat.item.ECItemTags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ItemTags {
    public static void loadTags() {
        loadTags("silver", IafItemRegistry.SILVER_SWORD.getKey(), IafBlockRegistry.SILVER_BLOCK.getKey());
        // Copper passes a block object instead of a key, so it resolves to the Block overload. The
        // other seven calls use the key overload.
        loadTags("copper", IafItemRegistry.COPPER_SWORD.getKey(), Blocks.f_152504_);
        loadTags("desert_myrmex_chitin", IafItemRegistry.MYRMEX_DESERT_SWORD.getKey(), IafBlockRegistry.MYRMEX_DESERT_RESIN.getKey());
        loadTags("jungle_myrmex_chitin", IafItemRegistry.MYRMEX_JUNGLE_SWORD.getKey(), IafBlockRegistry.MYRMEX_JUNGLE_RESIN.getKey());
        loadTags("ice_dragon_steel", IafItemRegistry.DRAGONSTEEL_ICE_SWORD.getKey(), IafBlockRegistry.DRAGONSTEEL_ICE_BLOCK.getKey());
        loadTags("fire_dragon_steel", IafItemRegistry.DRAGONSTEEL_FIRE_SWORD.getKey(), IafBlockRegistry.DRAGONSTEEL_FIRE_BLOCK.getKey());
        loadTags("lightning_dragon_steel", IafItemRegistry.DRAGONSTEEL_LIGHTNING_SWORD.getKey(), IafBlockRegistry.DRAGONSTEEL_LIGHTNING_BLOCK.getKey());
        loadTags("dragon_bone", IafItemRegistry.DRAGONBONE_SWORD.getKey(), IafBlockRegistry.DRAGON_BONE_BLOCK.getKey());
    }

    /**
     * Adds the block's item form to the storage-block tag. The sword is added by key, so the sword
     * item does not need to be resolved here.
     */
    private static void loadTags(String materialName, ResourceKey<Item> sword, Block block) {
        // The lambda runs only when item tags are data-generated, not at load.
        ECIceAndFirePlugin.REGISTRATE.get().addDataGenerator(ProviderType.ITEM_TAGS, (tagsProvider) -> {
            tagsProvider.addTag(ECItemTags.bindForgeSword(materialName)).m_255204_(sword);
            tagsProvider.addTag(ECItemTags.bindForgeStorageBlock(materialName)).m_255245_(block.m_5456_());
        });
    }

    /**
     * Turns the block key into an item key with the same location. For example, the silver block's
     * key becomes an item key with that same id, and the tag refers to it without looking the item
     * up.
     */
    private static void loadTags(String materialName, ResourceKey<Item> sword, ResourceKey<Block> block) {
        ECIceAndFirePlugin.REGISTRATE.get().addDataGenerator(ProviderType.ITEM_TAGS, (tagsProvider) -> {
            tagsProvider.addTag(ECItemTags.bindForgeSword(materialName)).m_255204_(sword);
            // storage block tag is added by the block's item key
            tagsProvider.addTag(ECItemTags.bindForgeStorageBlock(materialName)).m_255204_(ResourceKey.m_135785_(Registries.f_256913_,block.m_135782_()));
        });
    }
}
