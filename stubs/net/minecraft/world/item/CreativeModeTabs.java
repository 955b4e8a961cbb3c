// Stand-in for Minecraft 1.20.1: the vanilla tab keys the project names.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256968_ = ResourceKey.m_135785_(Registries.CREATIVE_MODE_TAB, new ResourceLocation("ingredients"));
}
