/*
 * Generates recoloured sprites for an atlas by pairing a palette key image with each permutation
 * palette, pixel by pixel, and swapping matching colours in every listed texture. The CODEC fills
 * the three fields from atlas JSON. m_260891_ is the entry point: it calls readPixels for the key
 * and palettes, colourMap for each permutation, and texturePath and spriteName for each texture.
 * It then hands the output a supplier that runs recolour only when the output calls it. A missing
 * key image yields no sprites at all, while a missing palette or texture only skips that
 * permutation or that texture.
 */
package com.welnerix.eciafplugin.client.sprites;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.atlas.SpriteSource;
import net.minecraft.client.renderer.texture.atlas.SpriteSourceType;
import net.minecraft.client.resources.metadata.animation.AnimationMetadataSection;
import net.minecraft.client.resources.metadata.animation.FrameSize;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Like the game's paletted permutations, but the permutation name goes in front of the texture
 * name: texture ns:dir/name with permutation p gives the sprite ns:dir/p_name.
 */
@OnlyIn(Dist.CLIENT)
public class ReversedPalettedPermutations implements SpriteSource {
    /**
     * All three JSON fields are required because each uses fieldOf. "permutations" maps a name,
     * which becomes the sprite's file-name prefix, to a palette image id. The getters read the
     * private fields back when encoding.
     */
    public static final Codec<ReversedPalettedPermutations> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.list(ResourceLocation.f_135803_).fieldOf("textures").forGetter(source -> source.textures),
            ResourceLocation.f_135803_.fieldOf("palette_key").forGetter(source -> source.paletteKey),
            Codec.unboundedMap(Codec.STRING, ResourceLocation.f_135803_).fieldOf("permutations").forGetter(source -> source.permutations)
    ).apply(instance, ReversedPalettedPermutations::new));

    private final List<ResourceLocation> textures;
    private final ResourceLocation paletteKey;
    private final Map<String, ResourceLocation> permutations;

    public ReversedPalettedPermutations(List<ResourceLocation> textures, ResourceLocation paletteKey, Map<String, ResourceLocation> permutations) {
        this.textures = textures;
        this.paletteKey = paletteKey;
        this.permutations = permutations;
    }

    @Override
    public void m_260891_(ResourceManager resourceManager, SpriteSource.Output output) {
        // The key is read once and shared by every permutation, so an absent key image stops the
        // whole source before any palette is read.
        Optional<int[]> key = readPixels(resourceManager, paletteKey);
        if (key.isEmpty()) return;
        for (Map.Entry<String, ResourceLocation> permutation : permutations.entrySet()) {
            Optional<int[]> palette = readPixels(resourceManager, permutation.getValue());
            if (palette.isEmpty()) continue;
            // Built once per permutation, outside the texture loop, so every texture of that
            // permutation reuses the same map.
            Map<Integer, Integer> colours = colourMap(key.get(), palette.get());
            for (ResourceLocation texture : textures) {
                // The texture's existence is checked now, so an absent file registers no sprite;
                // its pixels are only decoded later, inside the supplier.
                Optional<Resource> resource = resourceManager.m_213713_(texturePath(texture));
                if (resource.isEmpty()) continue;
                ResourceLocation name = spriteName(texture, permutation.getKey());
                // Each call of this supplier reads the resource again and returns a fresh image.
                // The frame size is the whole image's size, so the sprite holds the full image as
                // its one frame.
                output.m_260840_(name, () -> {
                    NativeImage image = recolour(resource.get(), colours);
                    return new SpriteContents(name, new FrameSize(image.m_84982_(), image.m_85084_()), image, AnimationMetadataSection.f_119012_);
                });
            }
        }
    }

    @Override
    public SpriteSourceType m_260850_() {
        return SpriteSourceTypes.PALETTED_FOLDER_PERMUTATIONS;
    }

    /**
     * Inserts the permutation just after the last '/': "item/sword" with "red" gives folderEnd 5
     * and the path "item/red_sword". A path with no '/' gives lastIndexOf -1, so folderEnd is 0
     * and the result is "red_sword".
     */
    private static ResourceLocation spriteName(ResourceLocation texture, String permutation) {
        String path = texture.m_135815_();
        int folderEnd = path.lastIndexOf('/') + 1;
        return new ResourceLocation(texture.m_135827_(), path.substring(0, folderEnd) + permutation + "_" + path.substring(folderEnd));
    }

    /**
     * Maps an id to its PNG file, for example "test:item/sword" to "test:textures/item/sword.png".
     * Palettes and textures both go through it, so palette ids are written the same way as texture
     * ids.
     */
    private static ResourceLocation texturePath(ResourceLocation texture) {
        return new ResourceLocation(texture.m_135827_(), "textures/" + texture.m_135815_() + ".png");
    }

    // The key's colour (alpha aside) at each index maps to the palette's colour at that index.
    private static Map<Integer, Integer> colourMap(int[] key, int[] palette) {
        Map<Integer, Integer> colours = new HashMap<>();
        // Only indexes present in both images count. Alpha is masked off on both sides, so palette
        // alpha is ignored. Because of putIfAbsent, the first index wins when the key repeats a
        // colour. Example: key 0xFF111111 becomes 0x111111, and palette 0xFFAA0000 maps it to
        // 0xAA0000.
        for (int i = 0; i < Math.min(key.length, palette.length); i++) {
            colours.putIfAbsent(key[i] & 0xFFFFFF, palette[i] & 0xFFFFFF);
        }
        return colours;
    }

    /**
     * Returns empty when the file is absent. Otherwise it flattens the image row by row at index y
     * * rowLength + x and closes the image through try-with-resources. A read failure escapes as
     * the UncheckedIOException thrown by read.
     */
    private static Optional<int[]> readPixels(ResourceManager resourceManager, ResourceLocation texture) {
        return resourceManager.m_213713_(texturePath(texture)).map(resource -> {
            try (NativeImage image = read(resource)) {
                int[] pixels = new int[image.m_84982_() * image.m_85084_()];
                for (int y = 0; y < image.m_85084_(); y++)
                    for (int x = 0; x < image.m_84982_(); x++)
                        pixels[y * image.m_84982_() + x] = image.m_84985_(x, y);
                return pixels;
            }
        });
    }

    // A matching pixel takes the palette's colour and keeps its own alpha.
    private static NativeImage recolour(Resource resource, Map<Integer, Integer> colours) {
        NativeImage image = read(resource);
        for (int y = 0; y < image.m_85084_(); y++) {
            for (int x = 0; x < image.m_84982_(); x++) {
                int pixel = image.m_84985_(x, y);
                // The lookup uses RGB only, so a pixel's own alpha never stops a match. Example:
                // 0x80111111 looks up 0x111111, finds 0xAA0000 and becomes 0x80AA0000. Pixels with
                // no entry keep their value. The image is returned open, and the caller takes it
                // over.
                Integer colour = colours.get(pixel & 0xFFFFFF);
                if (colour != null) image.m_84988_(x, y, (pixel & 0xFF000000) | colour);
            }
        }
        return image;
    }

    /**
     * Rethrows as unchecked so it can run inside Optional.map and the sprite supplier, which
     * cannot throw checked exceptions. The stream is closed once decoding ends.
     */
    private static NativeImage read(Resource resource) {
        try (InputStream in = resource.m_215507_()) {
            return NativeImage.m_85058_(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
