// Stand-in for Minecraft 1.20.1 (its DataFixerUpper codecs): a codec that decodes a gson JSON element.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;

    /**
     * Reads gson JSON directly and throws on bad input, while DataFixerUpper codecs decode through
     * DynamicOps into a DataResult.
     */
    A read(JsonElement json);

    static <A> Codec<List<A>> list(Codec<A> element) {
        return json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(element.read(e)));
            return list;
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) {
        return json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(key.read(new com.google.gson.JsonPrimitive(e.getKey())), value.read(e.getValue())));
            return map;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
