/*
 * Adds this plugin's items to creative-mode tabs while their contents are being built, on the
 * client only. For the Ice and Fire item tab, it builds one shield stack for each plugin material
 * that is also a shield material, adds every weapon of each plugin material that is also a weapon
 * material, and adds the three wither bone items. The shields and weapons each depend on their own
 * config flag. For two other tabs, it only inserts the wither bones in a fixed order after the
 * iron stick. The material lists come from IAFPlugin and MaterialInit and are only read here.
 */
package com.welnerix.eciafplugin.item;

import com.github.alexthe666.iceandfire.item.IafTabRegistry;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.eciafplugin.plugins.IAFPlugin;
import com.welnerix.expanded_combat.ExpandedCombat;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.ECCreativeTabs;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.init.MaterialInit;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ec_iaf_plugin", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabs {

    /**
     * With the lowest priority, this runs after listeners of higher priority for the same event,
     * so entries those listeners add are already in the map when putAfter looks for its anchor
     * stack.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    @OnlyIn(Dist.CLIENT)
    public static void ModifyVanillaCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        ResourceKey<CreativeModeTab> tab = event.getTabKey();

        // Tab keys are compared by reference. The return at the end of this branch keeps the Ice
        // and Fire tab out of the branches below.
        if (tab == IafTabRegistry.TAB_ITEMS.getKey()) {
            MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> items = event.getEntries();
            if (ExpandedCombat.CONFIG.enableShields) {
                for (Material material : IAFPlugin.IAFMaterials) {
                    // A plugin material that is not also registered as a shield material produces
                    // no shield.
                    if (!MaterialInit.shieldMaterials.contains(material)) continue;
                    ItemStack stack;
                    // The base shield depends on fire resistance: a material that is not
                    // fire-resistant uses the tier 1 shield, and a fire-resistant one uses tier 3.
                    if (!material.getConfig().fireResistant)
                        stack = ECItems.SHIELD_TIER_1.get().m_7968_();
                    else
                        stack = ECItems.SHIELD_TIER_3.get().m_7968_();
                    // All four corner keys name this material, so every corner of the displayed
                    // shield is the same material.
                    stack.m_41784_().m_128359_("UL_Material", material.getName());
                    stack.m_41784_().m_128359_("UR_Material", material.getName());
                    stack.m_41784_().m_128359_("DL_Material", material.getName());
                    stack.m_41784_().m_128359_("DR_Material", material.getName());
                    // The middle piece takes the material's name only when its shield use is ALL.
                    // Otherwise it falls back to iron, so for example a material with a narrower
                    // shield use gives a shield with four corners of that material and an iron
                    // center.
                    if (material.shieldUse == Material.ShieldUse.ALL)
                        stack.m_41784_().m_128359_("M_Material", material.getName());
                    else
                        stack.m_41784_().m_128359_("M_Material", VanillaECPlugin.IRON.getName());
                    // The result is one entry per qualifying material, each holding a stack with
                    // its own tag data.
                    items.put(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                }
            }
            if (ExpandedCombat.CONFIG.enableWeapons) {
                for (Material material : IAFPlugin.IAFMaterials) {
                    // As with shields, materials that are not weapon materials are skipped. For
                    // the rest, each registered weapon is added as its default stack.
                    if (!MaterialInit.weaponMaterials.contains(material)) continue;
                    for (RegistryEntry<? extends Item> weaponEntry :
                            material.getWeapons().values())
                        items.put(weaponEntry.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                }
            }
            // The wither bones are added whatever the state of the shield and weapon config flags.
            items.put(Items.LEATHER_WITHER_BONE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            items.put(Items.IRON_WITHER_BONE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            items.put(Items.GOLD_WITHER_BONE.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            return;
        }
        if (tab == CreativeModeTabs.f_256968_) {
            // The three calls must run in this order, because each one anchors on the stack
            // inserted by the call before it. The tab ends up ordered as iron stick, leather bone,
            // gold bone, iron bone.
            event.getEntries().putAfter(new ItemStack(ECItems.IRON_STICK.get()), new ItemStack(Items.LEATHER_WITHER_BONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.LEATHER_WITHER_BONE.get()), new ItemStack(Items.GOLD_WITHER_BONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.GOLD_WITHER_BONE.get()), new ItemStack(Items.IRON_WITHER_BONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } else if (tab == ECCreativeTabs.EC_GROUP.getKey()) {
            // The EC group tab gets the same chain, anchored on the iron stick.
            event.getEntries().putAfter(new ItemStack(ECItems.IRON_STICK.get()), new ItemStack(Items.LEATHER_WITHER_BONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.LEATHER_WITHER_BONE.get()), new ItemStack(Items.GOLD_WITHER_BONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.GOLD_WITHER_BONE.get()), new ItemStack(Items.IRON_WITHER_BONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
