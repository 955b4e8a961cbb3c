/*
 * Registers three wither bone items through the plugin's shared Registrate. Each one has a
 * data-generated shaped recipe: two wither bones on a diagonal with one other item in the middle,
 * producing 2 items. The recipes are gated by the "weapon" config condition and unlocked when the
 * player's inventory holds either ingredient. Registration happens in static initializers, so the
 * class has to be initialized before Registrate registers its entries.
 */
package com.welnerix.eciafplugin.item;

import com.github.alexthe666.iceandfire.item.IafItemRegistry;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.eciafplugin.ECIceAndFirePlugin;
import com.welnerix.expanded_combat.api.registry.itemGeneration.MaterialItemBuilder;
import com.welnerix.expanded_combat.item.recipes.builders.RecipeIngredientMapBuilder;
import com.welnerix.expanded_combat.item.recipes.conditions.ECConfigBooleanCondition;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class Items {
    /**
     * In the pattern, 's' sits at the top-right and bottom-left cells, and the middle item is the
     * 'l' ingredient. The recipe yields 2 items and is only loaded when the weapon config
     * condition holds.
     */
    public static final RegistryEntry<net.minecraft.world.item.Item> LEATHER_WITHER_BONE = ECIceAndFirePlugin.REGISTRATE.get().item("leather_wither_bone", net.minecraft.world.item.Item::new)
            .recipe((ctx, prov) -> MaterialItemBuilder.conditionalShapedRecipe(ctx,prov,
                            new String[]{"  s"," l ","s  "}, new RecipeIngredientMapBuilder()
                                    .put('s', IafItemRegistry.WITHERBONE.get())
                                    .put('l', net.minecraft.world.item.Items.f_42454_).build(), 2, new ICondition[]{new ECConfigBooleanCondition("weapon")},
                            InventoryChangeTrigger.TriggerInstance
                                    .m_43199_(net.minecraft.world.item.Items.f_42454_, IafItemRegistry.WITHERBONE.get()), "")
            )
            .register();
    /**
     * Same diagonal pattern, count, condition and unlock trigger as the leather bone, with a
     * different 'i' ingredient. Swapping the order of the put calls does not change the key
     * mapping.
     */
    public static final RegistryEntry<net.minecraft.world.item.Item> GOLD_WITHER_BONE = ECIceAndFirePlugin.REGISTRATE.get().item("gold_wither_bone", net.minecraft.world.item.Item::new)
            .recipe((ctx, prov) -> MaterialItemBuilder.conditionalShapedRecipe(ctx,prov,
                            new String[]{"  s"," i ","s  "}, new RecipeIngredientMapBuilder()
                                    .put('i', net.minecraft.world.item.Items.f_42417_)
                                    .put('s', IafItemRegistry.WITHERBONE.get()).build(), 2, new ICondition[]{new ECConfigBooleanCondition("weapon")},
                            InventoryChangeTrigger.TriggerInstance
                                    .m_43199_(net.minecraft.world.item.Items.f_42417_, IafItemRegistry.WITHERBONE.get()), "")
            )
            .register();
    /**
     * Identical in shape to the gold bone, apart from the item registered under 'i' and the
     * matching item in the unlock trigger.
     */
    public static final RegistryEntry<net.minecraft.world.item.Item> IRON_WITHER_BONE = ECIceAndFirePlugin.REGISTRATE.get().item("iron_wither_bone", net.minecraft.world.item.Item::new)
            .recipe((ctx, prov) -> MaterialItemBuilder.conditionalShapedRecipe(ctx,prov,
                            new String[]{"  s"," i ","s  "}, new RecipeIngredientMapBuilder()
                                    .put('i', net.minecraft.world.item.Items.f_42416_)
                                    .put('s', IafItemRegistry.WITHERBONE.get()).build(), 2, new ICondition[]{new ECConfigBooleanCondition("weapon")},
                            InventoryChangeTrigger.TriggerInstance
                                    .m_43199_(net.minecraft.world.item.Items.f_42416_, IafItemRegistry.WITHERBONE.get()), "")
            )
            .register();

    /**
     * The empty body is intentional: calling this method forces the class to initialize, and that
     * runs the three registrations above.
     */
    public static void loadClass() {}
}
