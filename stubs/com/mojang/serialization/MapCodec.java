// Stand-in for Minecraft 1.20.1 (its DataFixerUpper codecs): a codec for one named field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(json -> {
            JsonElement value = json.get(name);
            if (value == null) throw new IllegalArgumentException("No key " + name);
            return codec.read(value);
        });
    }
}
