// Stand-in for Forge 1.20.1: the item registry, id to item and back.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Store<Item> ITEMS = new Store<>();

    public static class Store<T> {
        private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
        private final Map<T, ResourceLocation> keys = new HashMap<>();

        /**
         * Accepts entries at any time, whereas Forge's registries take them only during the
         * register phase.
         */
        public <V extends T> V register(ResourceLocation id, V value) {
            if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
            keys.put(value, id);
            return value;
        }

        public T getValue(ResourceLocation id) {
            return values.get(id);
        }

        public ResourceLocation getKey(T value) {
            return keys.get(value);
        }
    }
}
