// Stand-in for Minecraft 1.20.1: a namespaced id.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public class ResourceLocation {
    public static final Codec<ResourceLocation> f_135803_ = (JsonElement json) -> new ResourceLocation(json.getAsString());
    private final String namespace;
    private final String path;

    /**
     * Nothing is checked here, unlike Minecraft, which throws on an invalid namespace or path.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String m_135815_() {
        return path;
    }

    public String m_135827_() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
