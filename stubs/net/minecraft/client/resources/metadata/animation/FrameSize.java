// Stand-in for Minecraft 1.20.1: a sprite frame's width and height.
package net.minecraft.client.resources.metadata.animation;

public record FrameSize(int f_244129_, int f_244503_) {
}
