/*
 * Builds creative tabs through Launch.buildTab and checks which plugin stacks appear, in what
 * order, and under which config flags. The dragons tab is expected to hold shields first, then
 * weapons, then the three wither bones. The ingredients and combat tabs are expected to place the
 * bones right after the iron stick.
 */
package com.welnerix.eciafplugin;

import com.github.alexthe666.iceandfire.item.IafTabRegistry;
import com.welnerix.eciafplugin.item.Items;
import com.welnerix.expanded_combat.ExpandedCombat;
import com.welnerix.expanded_combat.init.ECCreativeTabs;
import com.welnerix.expanded_combat.init.ECItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import launch.Launch;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CreativeTabsTest {
    /**
     * Order of the bones in the dragons tab: leather, iron, gold. The other tabs use leather,
     * gold, iron.
     */
    private static final List<Item> WITHER_BONES = List.of(Items.LEATHER_WITHER_BONE.get(), Items.IRON_WITHER_BONE.get(), Items.GOLD_WITHER_BONE.get());

    @BeforeAll
    static void start() throws Exception {
        TestGame.start(null);
    }

    private static List<ItemStack> tab(ResourceKey<CreativeModeTab> key) {
        // The entries are copied from the map's key set in its iteration order, which the index
        // checks below depend on.
        return new ArrayList<>(Launch.buildTab(key).keySet());
    }

    private static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void dragonsTabListsShieldsThenWeaponsThenWitherBones() {
        // Set before the tab is built; this flag is not reset afterwards.
        TestGame.material("Fire Dragon Steel").getConfig().fireResistant = true;
        List<ItemStack> entries = tab(IafTabRegistry.TAB_ITEMS.getKey());
        // 32 shields, 13 weapons for each of six materials, 10 for each myrmex chitin, then the wither bones.
        assertEquals(32 + 6 * 13 + 2 * 10 + 3, entries.size());

        ItemStack silver = entries.get(0);
        assertEquals(ECItems.SHIELD_TIER_1.get(), silver.m_41720_());
        for (String corner : List.of("UL", "UR", "DL", "DR", "M"))
            assertEquals("Silver", silver.m_41784_().getString(corner + "_Material"));
        // The third shield mixes two materials: the DR corner is Desert Myrmex Chitin and the M
        // corner is Iron.
        ItemStack myrmex = entries.get(2);
        assertEquals("Desert Myrmex Chitin", myrmex.m_41784_().getString("DR_Material"));
        assertEquals("Iron", myrmex.m_41784_().getString("M_Material"));
        ItemStack fire = entries.get(5);
        assertEquals("Fire Dragon Steel", fire.m_41784_().getString("UL_Material"));
        assertEquals(ECItems.SHIELD_TIER_3.get(), fire.m_41720_());

        // Index 32 is the first entry after the 32 shields, so it must be Silver's first weapon.
        assertEquals(TestGame.material("Silver").getWeaponEntry("broad_sword").get(), entries.get(32).m_41720_());
        // size - 4 is the last weapon, because the three bones fill the final slots.
        assertEquals(TestGame.material("Dragon Bone").getWeaponEntry("great_hammer").get(), entries.get(entries.size() - 4).m_41720_());
        assertEquals(WITHER_BONES, items(entries.subList(entries.size() - 3, entries.size())));
    }

    @Test
    void dragonsTabKeepsOnlyWitherBonesWithShieldsAndWeaponsOff() {
        // These static flags are shared with the other tests in the JVM, so the finally block
        // turns them back on even when the assertion fails.
        ExpandedCombat.CONFIG.enableShields = false;
        ExpandedCombat.CONFIG.enableWeapons = false;
        try {
            assertEquals(WITHER_BONES, items(tab(IafTabRegistry.TAB_ITEMS.getKey())));
        } finally {
            ExpandedCombat.CONFIG.enableShields = true;
            ExpandedCombat.CONFIG.enableWeapons = true;
        }
    }

    @Test
    void witherBonesFollowTheIronStickInIngredientsAndCombatTabs() {
        // The same checks run for both tabs. Each tab must hold exactly six entries, with the
        // three bones directly after the iron stick.
        for (ResourceKey<CreativeModeTab> key : List.of(CreativeModeTabs.f_256968_, ECCreativeTabs.EC_GROUP.getKey())) {
            List<Item> entries = items(tab(key));
            int stick = entries.indexOf(ECItems.IRON_STICK.get());
            assertEquals(List.of(Items.LEATHER_WITHER_BONE.get(), Items.GOLD_WITHER_BONE.get(), Items.IRON_WITHER_BONE.get()), entries.subList(stick + 1, stick + 4));
            assertEquals(6, entries.size());
        }
    }
}
