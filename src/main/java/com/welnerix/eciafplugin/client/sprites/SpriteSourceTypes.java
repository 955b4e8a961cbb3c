package com.welnerix.eciafplugin.client.sprites;

import net.minecraft.client.renderer.texture.atlas.SpriteSourceType;
import net.minecraft.client.renderer.texture.atlas.SpriteSources;

public class SpriteSourceTypes {
    /**
     * This is a static final field, so the registration runs exactly once, when the class is first
     * loaded.
     */
    public static final SpriteSourceType PALETTED_FOLDER_PERMUTATIONS = SpriteSources.m_260887_("iafec_reversed_paletted_permutations", ReversedPalettedPermutations.CODEC);

    // Calling this loads the class so the sprite source type above gets registered.
    public static void load() {
    }
}
