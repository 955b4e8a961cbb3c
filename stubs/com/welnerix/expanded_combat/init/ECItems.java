// Stand-in for the combat mod that loads this plug-in: its own items that the plug-in names.
package com.welnerix.expanded_combat.init;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.expanded_combat.ExpandedCombat;

import net.minecraft.world.item.Item;

public class ECItems {
    public static final RegistryEntry<Item> SHIELD_TIER_1 = item("shield_tier_1");
    public static final RegistryEntry<Item> SHIELD_TIER_3 = item("shield_tier_3");
    public static final RegistryEntry<Item> IRON_STICK = item("iron_stick");
    public static final RegistryEntry<Item> LEATHER_STICK = item("leather_stick");
    public static final RegistryEntry<Item> GOLD_STICK = item("gold_stick");

    private static RegistryEntry<Item> item(String name) {
        return ExpandedCombat.REGISTRATE.get().item(name, Item::new).register();
    }
}
