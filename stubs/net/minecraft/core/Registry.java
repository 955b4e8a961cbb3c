// Stand-in for Minecraft 1.20.1: marker for a registry's type.
package net.minecraft.core;

public interface Registry<T> {
}
