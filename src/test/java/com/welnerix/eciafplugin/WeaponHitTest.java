/*
 * Hits entities with every weapon of a material and checks what the hit records on the target and
 * level: extra hits, pushes, fire seconds, effects and spawned entities. It also checks the last
 * tooltip line. Targets and attackers are placed at fixed points, so the recorded push can be
 * compared with exact numbers.
 */
package com.welnerix.eciafplugin;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.EntityDeathWorm;
import com.github.alexthe666.iceandfire.entity.props.EntityDataProvider;
import com.github.alexthe666.iceandfire.event.ServerEvents;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.expanded_combat.item.ECWeaponItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WeaponHitTest {
    /**
     * JUnit creates a new instance per test by default, so every test starts with an empty level.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void start() throws Exception {
        TestGame.start(null);
    }

    // Every weapon kind of the material, so each of its item factories is hit.
    private static List<ECWeaponItem> weapons(String material) {
        // Each weapon entry is cast to ECWeaponItem; an entry of another class fails the test
        // here.
        return TestGame.material(material).getWeapons().values().stream().map(RegistryEntry::get).map(ECWeaponItem.class::cast).toList();
    }

    private LivingEntity target(MobType type) {
        LivingEntity target = new LivingEntity(level, type);
        // Target at (1, 0, 2), attacker at (4, 0, 6). Their difference, 4 − 1 = 3 in x and 6 − 2 =
        // 4 in z, shows up as the last two push values.
        target.m_20219_(new Vec3(1, 0, 2));
        return target;
    }

    private LivingEntity attacker(LivingEntity attacker) {
        attacker.m_20219_(new Vec3(4, 0, 6));
        return attacker;
    }

    private LivingEntity hit(ECWeaponItem weapon, LivingEntity target, LivingEntity attacker) {
        // The hit call must return true; the target is returned so its records can be read.
        assertTrue(weapon.m_7579_(weapon.m_7968_(), target, attacker));
        return target;
    }

    private static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // Called with null for the level argument and the flag, so the tooltip lines can depend
        // only on the item and its stack.
        item.m_7373_(item.m_7968_(), null, lines, null);
        return lines;
    }

    private static void assertLastLine(Item item, String key, ChatFormatting colour) {
        List<Component> lines = tooltip(item);
        // Only the final line is checked, and it must be a MutableComponent for the cast.
        MutableComponent last = (MutableComponent) lines.get(lines.size() - 1);
        assertEquals(key, last.key);
        assertEquals(colour, last.color);
    }

    @Test
    void silverHurtsUndeadByMagic() {
        for (ECWeaponItem weapon : weapons("Silver")) {
            LivingEntity undead = hit(weapon, target(MobType.f_21641_), attacker(new Player(level)));
            // Exactly one extra hit, of the weapon's m_43299_() plus 3, with the damage source
            // taken from the level; the other mob type gets none.
            assertEquals(List.of(new LivingEntity.Hit(level.m_269111_().m_269425_(), weapon.m_43299_() + 3)), undead.hits);
            assertEquals(List.of(), hit(weapon, target(MobType.f_21640_), attacker(new Player(level))).hits);
            assertLastLine(weapon, "silvertools.hurt", ChatFormatting.GREEN);
        }
    }

    @Test
    void myrmexHurtsAllButArthropodsAndDeathWormsOnce() {
        for (ECWeaponItem weapon : weapons("Jungle Myrmex Chitin")) {
            // The myrmex bonus is m_43299_() plus 5. It is absent for f_21642_ and lands exactly
            // once on a death worm.
            LivingEntity.Hit extra = new LivingEntity.Hit(level.m_269111_().m_269264_(), weapon.m_43299_() + 5);
            assertEquals(List.of(extra), hit(weapon, target(MobType.f_21640_), attacker(new Player(level))).hits);
            assertEquals(List.of(), hit(weapon, target(MobType.f_21642_), attacker(new Player(level))).hits);
            assertEquals(List.of(extra), hit(weapon, new EntityDeathWorm(level), attacker(new Player(level))).hits);
            assertLastLine(weapon, "myrmextools.hurt", ChatFormatting.GREEN);
        }
    }

    private static void assertPushedTowardsAttacker(LivingEntity target) {
        assertEquals(1, target.pushes.size());
        // One push whose last two values are the x and z gaps, 3 and 4, between the two positions.
        assertArrayEquals(new double[]{1.0, 3, 4}, target.pushes.get(0));
    }

    @Test
    void fireAndIceDragonSteelBurnOrFreezeAndPush() {
        for (ECWeaponItem weapon : weapons("Fire Dragon Steel")) {
            LivingEntity target = hit(weapon, target(MobType.f_21640_), attacker(new Player(level)));
            // Fire steel sets 15 seconds of fire.
            assertEquals(15, target.fireSeconds);
            assertPushedTowardsAttacker(target);
            assertLastLine(weapon, "dragon_sword_fire.hurt2", ChatFormatting.DARK_RED);
        }
        for (ECWeaponItem weapon : weapons("Ice Dragon Steel")) {
            LivingEntity target = hit(weapon, target(MobType.f_21640_), attacker(new Player(level)));
            // Ice steel sets 300 frozen ticks and adds one effect at amplifier 2 for 300 ticks,
            // but no fire.
            assertEquals(300, EntityDataProvider.getCapability(target).orElseThrow().frozenData.frozenTicks);
            assertEquals(List.of(new MobEffectInstance(MobEffects.f_19597_, 300, 2)), target.effects);
            assertEquals(0, target.fireSeconds);
            assertPushedTowardsAttacker(target);
            assertLastLine(weapon, "dragon_sword_ice.hurt2", ChatFormatting.AQUA);
        }
    }

    @Test
    void lightningDragonSteelStrikesUnlessAPlayerIsMidSwing() {
        for (ECWeaponItem weapon : weapons("Lightning Dragon Steel")) {
            // The target lives in its own level, so the bolt can be found apart from anything
            // spawned in the shared level.
            Level targetLevel = new Level(false);
            LivingEntity attacker = attacker(new LivingEntity(level, MobType.f_21640_));
            LivingEntity target = hit(weapon, new LivingEntity(targetLevel, MobType.f_21640_), attacker);
            LightningBolt bolt = (LightningBolt) targetLevel.entities.get(0);
            // The bolt carries the loot-keeping tag and the attacker's m_20149_() value, and it is
            // placed at the target.
            assertEquals(Set.of(ServerEvents.BOLT_DONT_DESTROY_LOOT, attacker.m_20149_()), bolt.m_19880_());
            assertEquals(target.m_20182_(), bolt.m_20182_());
            assertLastLine(weapon, "dragon_sword_lightning.hurt2", ChatFormatting.DARK_PURPLE);

            Player swinging = (Player) attacker(new Player(level));
            // A player with f_20921_ set to 0.5 must not cause a strike. Across both levels only
            // the first bolt exists, so the count is 1, yet the push still happens.
            swinging.f_20921_ = 0.5f;
            LivingEntity spared = hit(weapon, target(MobType.f_21640_), swinging);
            assertEquals(1, targetLevel.entities.size() + level.entities.size());
            assertPushedTowardsAttacker(spared);
        }
    }

    @Test
    void abilityTurnedOffDoesNothingAndShowsNoLine() {
        // Shared static flag, so the finally block restores it. With it off, the hit adds no fire
        // and no push, and the tooltip is empty rather than just missing its last line.
        IafConfig.dragonWeaponFireAbility = false;
        try {
            for (ECWeaponItem weapon : weapons("Fire Dragon Steel")) {
                LivingEntity target = hit(weapon, target(MobType.f_21640_), attacker(new Player(level)));
                assertEquals(0, target.fireSeconds);
                assertEquals(List.of(), target.pushes);
                assertEquals(List.of(), tooltip(weapon));
            }
        } finally {
            IafConfig.dragonWeaponFireAbility = true;
        }
    }
}
