// Replacement for Registrate: collects the item tags of a data run.
package com.tterrag.registrate.providers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistrateItemTagsProvider {
    /**
     * Tags are kept in memory as lists of id strings, while Registrate's provider writes them out
     * as the game's tag files.
     */
    public final Map<TagKey<Item>, List<String>> tags = new LinkedHashMap<>();

    public TagAppender addTag(TagKey<Item> tag) {
        return new TagAppender(tags.computeIfAbsent(tag, t -> new ArrayList<>()));
    }

    public static class TagAppender {
        private final List<String> values;

        TagAppender(List<String> values) {
            this.values = values;
        }

        public TagAppender m_255204_(ResourceKey<Item> key) {
            values.add(key.m_135782_().toString());
            return this;
        }

        public TagAppender m_255245_(Item item) {
            values.add(ForgeRegistries.ITEMS.getKey(item).toString());
            return this;
        }
    }
}
