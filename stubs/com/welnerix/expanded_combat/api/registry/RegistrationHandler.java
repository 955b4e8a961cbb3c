// Stand-in for the combat mod that loads this plug-in: registers a material's weapon items and lists the material.
package com.welnerix.expanded_combat.api.registry;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.builders.ItemBuilder;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.MaterialBuilder;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;
import com.welnerix.expanded_combat.api.registry.itemGeneration.MultiWeaponBuilder;
import com.welnerix.expanded_combat.init.MaterialInit;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import net.minecraft.world.item.Item;

public class RegistrationHandler {
    public Material registerMaterial(MaterialBuilder builder) {
        Registrate registrate = builder.registrate.get();
        Material material = new Material(registrate.getModid(), builder.name, builder.config);
        material.shieldUse = builder.shieldUse;
        MultiWeaponBuilder weapons = builder.weapons;
        if (weapons != null) {
            for (WeaponMaterial weapon : VanillaECPlugin.WEAPONS) {
                MultiWeaponBuilder.WeaponFactory factory = factoryFor(weapons, weapon);
                if (factory == null) continue;
                ItemBuilder<Item, Registrate> item = registrate.item(material.getLocationName().m_135815_() + "_" + weapon.name(), p -> factory.create(material, weapon, p));
                if (weapons.model != null) item.model((ctx, prov) -> weapons.model.accept(ctx, prov, material, weapon));
                if (weapons.recipes != null) weapons.recipes.accept(item, weapon, material, weapons.craftedFrom);
                if (weapons.colors != null) weapons.colors.apply(item, weapon, material);
                material.getWeapons().put(weapon.name(), item.register());
            }
            MaterialInit.weaponMaterials.add(material);
        }
        if (builder.shield) MaterialInit.shieldMaterials.add(material);
        return material;
    }

    // A factory put for the kind comes first, then the one its flags call for.
    private static MultiWeaponBuilder.WeaponFactory factoryFor(MultiWeaponBuilder weapons, WeaponMaterial weapon) {
        if (weapons.weapons.containsKey(weapon)) return weapons.weapons.get(weapon);
        if (weapon.dyeable()) return weapons.dyeWeapons;
        if (weapon.potionDippable()) return weapons.potionWeapons;
        return weapons.plainWeapons;
    }
}
