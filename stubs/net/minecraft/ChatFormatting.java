// Stand-in for Minecraft 1.20.1: the text colours the project names.
package net.minecraft;

public enum ChatFormatting {
    GREEN, DARK_RED, AQUA, DARK_PURPLE
}
