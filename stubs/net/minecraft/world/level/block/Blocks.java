// Stand-in for Minecraft 1.20.1: the vanilla block the project names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block f_152504_ = new Block(new ResourceLocation("copper_block"));
}
