// Stand-in for the dragons mod: the extra data it keeps for each living entity.
package com.github.alexthe666.iceandfire.entity.props;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class EntityDataProvider {
    private static final Map<LivingEntity, EntityData> DATA = new WeakHashMap<>();

    public static Optional<EntityData> getCapability(LivingEntity entity) {
        return Optional.of(DATA.computeIfAbsent(entity, e -> new EntityData()));
    }

    public static class EntityData {
        public final FrozenData frozenData = new FrozenData();
    }

    public static class FrozenData {
        public int frozenTicks;

        /**
         * Stores only the tick count and ignores the entity, while the dragons mod also marks the
         * entity frozen.
         */
        public void setFrozen(LivingEntity entity, int ticks) {
            frozenTicks = ticks;
        }
    }
}
