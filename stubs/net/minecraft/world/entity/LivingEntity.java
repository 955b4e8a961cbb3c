// Stand-in for Minecraft 1.20.1: a living entity that records the hits, effects and pushes it takes.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final MobType mobType;
    public float health = 20;
    public float f_20921_;
    public final List<Hit> hits = new ArrayList<>();
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public final List<double[]> pushes = new ArrayList<>();

    public LivingEntity(Level level, MobType mobType) {
        super(level);
        this.mobType = mobType;
    }

    public MobType m_6336_() {
        return mobType;
    }

    /**
     * Always takes the full amount and returns true, whereas the game first applies armor,
     * immunity and the hurt cooldown.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        hits.add(new Hit(source, amount));
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public void m_147240_(double strength, double x, double z) {
        pushes.add(new double[]{strength, x, z});
    }

    public record Hit(DamageSource source, float amount) {
    }
}
