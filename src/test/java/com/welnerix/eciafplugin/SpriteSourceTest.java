/*
 * Writes a tiny resource pack of one-pixel-high PNGs plus an atlas JSON that uses the reversed
 * permutations source. It runs the atlas through Launch.runAtlases and reads back the written
 * sprites to check their names and pixel colours.
 */
package com.welnerix.eciafplugin;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import launch.Launch;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SpriteSourceTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(null);
    }

    private static void png(Path file, int... pixels) throws Exception {
        // The image is as wide as the number of pixels given and one row high, in ARGB.
        BufferedImage image = new BufferedImage(pixels.length, 1, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < pixels.length; x++) image.setRGB(x, 0, pixels[x]);
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
    }

    private static int[] pixels(Path file) throws Exception {
        BufferedImage image = ImageIO.read(file.toFile());
        // Reads the single row as ARGB ints, one per column.
        return image.getRGB(0, 0, image.getWidth(), 1, null, 0, image.getWidth());
    }

    @Test
    void paletteRecoloursMatchingPixelsIntoPrefixedSprites() throws Exception {
        Path pack = Files.createTempDirectory("pack");
        Path textures = pack.resolve("assets/test/textures");
        // Key index 0 is 0x111111, which maps to 0xAA0000 in red and 0x0000AA in blue. Index 1 is
        // 0x222222, which maps to 0xBB0000 and 0x0000BB.
        png(textures.resolve("palettes/key.png"), 0xFF111111, 0xFF222222);
        png(textures.resolve("palettes/red.png"), 0xFFAA0000, 0xFFBB0000);
        png(textures.resolve("palettes/blue.png"), 0xFF0000AA, 0xFF0000BB);
        // The sword's first pixel has alpha 0x80, to show alpha is kept. Its third pixel,
        // 0x333333, is not in the key.
        png(textures.resolve("item/sword.png"), 0x80111111, 0xFF222222, 0xFF333333);
        Files.createDirectories(pack.resolve("assets/test/atlases"));
        // The type id has no namespace of its own and matches the one StartTest looks up.
        Files.writeString(pack.resolve("assets/test/atlases/blocks.json"), "{\"sources\":[{\"type\":\"minecraft:iafec_reversed_paletted_permutations\","
                + "\"textures\":[\"test:item/sword\"],\"palette_key\":\"test:palettes/key\",\"permutations\":{\"red\":\"test:palettes/red\",\"blue\":\"test:palettes/blue\"}}]}");
        Path out = pack.resolve("out");

        // The expected list fixes both the prefixed paths and the order red, then blue.
        assertEquals(List.of(out.resolve("test/item/red_sword.png"), out.resolve("test/item/blue_sword.png")), Launch.runAtlases(pack, out));
        // A matching pixel keeps its own alpha; a pixel the key lacks stays as it is.
        assertEquals(List.of(0x80AA0000, 0xFFBB0000, 0xFF333333), List.of(box(pixels(out.resolve("test/item/red_sword.png")))));
        assertEquals(List.of(0x800000AA, 0xFF0000BB, 0xFF333333), List.of(box(pixels(out.resolve("test/item/blue_sword.png")))));
    }

    private static Integer[] box(int[] values) {
        // Boxes the ints so the arrays can be compared as List values.
        return java.util.Arrays.stream(values).boxed().toArray(Integer[]::new);
    }
}
