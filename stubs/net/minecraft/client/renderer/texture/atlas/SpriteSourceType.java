// Stand-in for Minecraft 1.20.1: a sprite source type, known by the codec that reads it.
package net.minecraft.client.renderer.texture.atlas;

import com.mojang.serialization.Codec;

public record SpriteSourceType(Codec<? extends SpriteSource> codec) {
}
