// Stand-in for Minecraft 1.20.1: an atlas sprite source, run over the resources into an output.
package net.minecraft.client.renderer.texture.atlas;

import java.util.function.Supplier;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public interface SpriteSource {
    void m_260891_(ResourceManager resourceManager, Output output);

    SpriteSourceType m_260850_();

    interface Output {
        void m_260840_(ResourceLocation id, SpriteSupplier supplier);
    }

    interface SpriteSupplier extends Supplier<SpriteContents> {
    }
}
