// Stand-in for the combat mod that loads this plug-in: writes a weapon item's model and finds the items a recipe unlocks by.
package com.welnerix.expanded_combat.api.registry.itemGeneration;

import java.util.List;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class WeaponItemBuilder extends MaterialItemBuilder {
    // The short form: a plain handheld model of the item's own texture.
    public static void generateModel(DataGenContext<Item, ? extends Item> ctx, RegistrateItemModelProvider prov, Material material, WeaponMaterial weapon) {
        write(ctx, prov, "minecraft:item/handheld", "", "");
    }

    // The long form: the weapon kind's own parent model, with the handle and overlay textures as further layers.
    public static void generateModel(DataGenContext<Item, ? extends Item> ctx, RegistrateItemModelProvider prov, Material material, WeaponMaterial weapon,
                                     boolean large, String handle, String overlay) {
        write(ctx, prov, "expanded_combat:item/" + (large ? "large_" : "") + weapon.name(), handle, overlay);
    }

    private static void write(DataGenContext<Item, ? extends Item> ctx, RegistrateItemModelProvider prov, String parent, String handle, String overlay) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", prov.modid + ":item/" + ctx.getName());
        if (!handle.isEmpty()) textures.addProperty("layer1", prov.modid + ":item/" + handle);
        if (!overlay.isEmpty()) textures.addProperty(handle.isEmpty() ? "layer1" : "layer2", prov.modid + ":item/" + overlay);
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent);
        model.add("textures", textures);
        prov.add(ctx.getName(), model);
    }

    public static InventoryChangeTrigger.TriggerInstance getTriggerInstance(List<String> items) {
        return InventoryChangeTrigger.TriggerInstance.m_43199_(items.stream()
                .map(id -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))).filter(Objects::nonNull).toArray(ItemLike[]::new));
    }
}
