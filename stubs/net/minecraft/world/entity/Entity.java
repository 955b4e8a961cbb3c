// Stand-in for Minecraft 1.20.1: an entity in a level, with position, tags, id and fire time.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final Set<String> tags = new HashSet<>();
    private final String uuid = UUID.randomUUID().toString();
    private Vec3 position = new Vec3(0, 0, 0);
    public int fireSeconds;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public String m_20149_() {
        return uuid;
    }

    public void m_20219_(Vec3 position) {
        this.position = position;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.x();
    }

    public double m_20189_() {
        return position.z();
    }

    /**
     * Stores the seconds as given, whereas the game turns them into fire ticks and keeps any
     * longer burn.
     */
    public void m_20254_(int seconds) {
        fireSeconds = seconds;
    }
}
