// Stand-in for the dragons mod: the blocks the project names, registered as iceandfire:<name>.
package com.github.alexthe666.iceandfire.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class IafBlockRegistry {
    public static final RegistryObject<Block> SILVER_BLOCK = block("silver_block");
    public static final RegistryObject<Block> MYRMEX_DESERT_RESIN = block("myrmex_desert_resin");
    public static final RegistryObject<Block> MYRMEX_JUNGLE_RESIN = block("myrmex_jungle_resin");
    public static final RegistryObject<Block> DRAGONSTEEL_ICE_BLOCK = block("dragonsteel_ice_block");
    public static final RegistryObject<Block> DRAGONSTEEL_FIRE_BLOCK = block("dragonsteel_fire_block");
    public static final RegistryObject<Block> DRAGONSTEEL_LIGHTNING_BLOCK = block("dragonsteel_lightning_block");
    public static final RegistryObject<Block> DRAGON_BONE_BLOCK = block("dragon_bone_block");

    /**
     * Each block is made when the class loads, while the dragons mod registers its blocks through
     * a Forge deferred register during mod loading.
     */
    private static RegistryObject<Block> block(String name) {
        ResourceLocation id = new ResourceLocation("iceandfire", name);
        return new RegistryObject<>(Registries.BLOCK, id, new Block(id));
    }
}
