// Stand-in for the combat mod that loads this plug-in: the forge item tags of a material.
package com.welnerix.expanded_combat.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ECItemTags {
    public static TagKey<Item> bindForgeSword(String name) {
        return TagKey.create(Registries.f_256913_, new ResourceLocation("forge", "tools/swords/" + name));
    }

    public static TagKey<Item> bindForgeStorageBlock(String name) {
        return TagKey.create(Registries.f_256913_, new ResourceLocation("forge", "storage_blocks/" + name));
    }
}
