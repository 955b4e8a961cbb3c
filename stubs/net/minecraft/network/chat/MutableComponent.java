// Stand-in for Minecraft 1.20.1: a translatable text with its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public ChatFormatting color;

    MutableComponent(String key) {
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        color = format;
        return this;
    }
}
