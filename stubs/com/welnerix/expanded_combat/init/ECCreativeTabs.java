// Stand-in for the combat mod that loads this plug-in: its creative tab, and its handler that puts its sticks into tabs.
package com.welnerix.expanded_combat.init;

import java.util.List;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.expanded_combat.ExpandedCombat;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = ExpandedCombat.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ECCreativeTabs {
    public static final RegistryObject<CreativeModeTab> EC_GROUP = new RegistryObject<>(Registries.CREATIVE_MODE_TAB, new ResourceLocation(ExpandedCombat.MODID, "ec_group"), new CreativeModeTab());

    @SubscribeEvent
    public static void addSticks(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() != CreativeModeTabs.f_256968_ && event.getTabKey() != EC_GROUP.getKey()) return;
        for (RegistryEntry<Item> stick : List.of(ECItems.IRON_STICK, ECItems.GOLD_STICK, ECItems.LEATHER_STICK))
            event.getEntries().put(stick.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }
}
