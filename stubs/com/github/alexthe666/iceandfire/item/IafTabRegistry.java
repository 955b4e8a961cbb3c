// Stand-in for the dragons mod: its items tab.
package com.github.alexthe666.iceandfire.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.RegistryObject;

public class IafTabRegistry {
    public static final RegistryObject<CreativeModeTab> TAB_ITEMS = new RegistryObject<>(Registries.CREATIVE_MODE_TAB, new ResourceLocation("iceandfire", "items"), new CreativeModeTab());
}
