// Stand-in for Minecraft 1.20.1: a texture's animation metadata; only the empty one is used.
package net.minecraft.client.resources.metadata.animation;

public class AnimationMetadataSection {
    public static final AnimationMetadataSection f_119012_ = new AnimationMetadataSection();
}
