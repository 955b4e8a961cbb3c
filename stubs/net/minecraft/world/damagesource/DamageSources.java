// Stand-in for Minecraft 1.20.1: a level's damage kinds.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource("magic");
    }

    public DamageSource m_269264_() {
        return new DamageSource("generic");
    }
}
