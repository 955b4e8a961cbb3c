// Replacement for Registrate: an item registered through Registrate.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> extends RegistryObject<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RegistryEntry(ResourceLocation id, T value) {
        // Extends RegistryObject, while Registrate's RegistryEntry wraps one instead.
        super((ResourceKey<? extends Registry<T>>) (ResourceKey) Registries.f_256913_, id, value);
    }
}
