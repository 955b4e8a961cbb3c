// Stand-in for Forge 1.20.1: a registered object with its id and key.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Returns the value given at construction, unlike Forge, which looks it up in the registry after
 * registration.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private final T value;

    public RegistryObject(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, T value) {
        this.key = ResourceKey.m_135785_(registry, id);
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    public ResourceLocation getId() {
        return key.m_135782_();
    }

    public ResourceKey<T> getKey() {
        return key;
    }
}
