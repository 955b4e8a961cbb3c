// Stand-in for Minecraft 1.20.1: one sprite's name, frame size, image and animation metadata.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.resources.metadata.animation.AnimationMetadataSection;
import net.minecraft.client.resources.metadata.animation.FrameSize;
import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name, FrameSize frameSize, NativeImage image, AnimationMetadataSection metadata) {
}
