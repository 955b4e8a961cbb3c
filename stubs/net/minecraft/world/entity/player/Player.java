// Stand-in for Minecraft 1.20.1: a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Minecraft's Player constructor also takes position, rotation and profile.
     */
    public Player(Level level) {
        super(level, MobType.f_21640_);
    }
}
