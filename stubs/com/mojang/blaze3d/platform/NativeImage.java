// Stand-in for Minecraft 1.20.1: an image, kept in a BufferedImage and read and written as PNG.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final BufferedImage image;

    /**
     * useCalloc is ignored, while Minecraft uses it to choose zeroed native memory.
     */
    public NativeImage(int width, int height, boolean useCalloc) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public static NativeImage m_85058_(InputStream in) throws IOException {
        BufferedImage read = ImageIO.read(in);
        if (read == null) throw new IOException("Not an image");
        int width = read.getWidth();
        int height = read.getHeight();
        NativeImage result = new NativeImage(width, height, false);
        // Copied pixel by pixel: drawing would blend the alpha and change the colours.
        result.image.setRGB(0, 0, width, height, read.getRGB(0, 0, width, height, null, 0, width), 0, width);
        return result;
    }

    public int m_84982_() {
        return image.getWidth();
    }

    public int m_85084_() {
        return image.getHeight();
    }

    public int m_84985_(int x, int y) {
        return image.getRGB(x, y);
    }

    public void m_84988_(int x, int y, int colour) {
        image.setRGB(x, y, colour);
    }

    public void writeToFile(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
    }

    /**
     * Does nothing, since the pixels live in a BufferedImage, while Minecraft's NativeImage frees
     * its native memory here.
     */
    @Override
    public void close() {
    }
}
