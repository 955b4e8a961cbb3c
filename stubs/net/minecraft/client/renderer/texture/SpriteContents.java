// Stand-in for Minecraft 1.20.1: one sprite's name and image.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name, NativeImage image) {
}
