// Replacement for Registrate: what a data generator callback gets to know of its entry.
package com.tterrag.registrate.providers;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceLocation;

public class DataGenContext<R, E extends R> implements NonNullSupplier<E> {
    private final E entry;
    private final String name;
    private final ResourceLocation id;

    public DataGenContext(E entry, String name, ResourceLocation id) {
        this.entry = entry;
        this.name = name;
        this.id = id;
    }

    @Override
    public E get() {
        return entry;
    }

    public String getName() {
        return name;
    }

    public ResourceLocation getId() {
        return id;
    }
}
