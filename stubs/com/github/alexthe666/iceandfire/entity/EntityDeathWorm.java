// Stand-in for the dragons mod: the death worm, an arthropod.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class EntityDeathWorm extends LivingEntity {
    public EntityDeathWorm(Level level) {
        super(level, MobType.f_21642_);
    }
}
