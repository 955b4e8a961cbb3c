// Stand-in for Minecraft 1.20.1: the sprite source types an atlas file may name.
package net.minecraft.client.renderer.texture.atlas;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public class SpriteSources {
    public static final Map<ResourceLocation, SpriteSourceType> TYPES = new LinkedHashMap<>();

    public static SpriteSourceType m_260887_(String name, Codec<? extends SpriteSource> codec) {
        SpriteSourceType type = new SpriteSourceType(codec);
        TYPES.put(new ResourceLocation(name), type);
        return type;
    }
}
