// Stand-in for the combat mod that loads this plug-in: what a material is to get, before it is registered.
package com.welnerix.expanded_combat.api.material;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.welnerix.expanded_combat.api.registry.itemGeneration.MultiWeaponBuilder;
import com.welnerix.expanded_combat.config.MaterialConfig;

public class MaterialBuilder {
    public final NonNullSupplier<Registrate> registrate;
    public final String name;
    public final MaterialConfig config;
    public MultiWeaponBuilder weapons;
    public boolean shield, gauntlet, quiver, bow, crossBow;
    public Material.ShieldUse shieldUse = Material.ShieldUse.ALL;

    public MaterialBuilder(NonNullSupplier<Registrate> registrate, String name, MaterialConfig config) {
        this.registrate = registrate;
        this.name = name;
        this.config = config;
    }

    public MultiWeaponBuilder multiWeaponBuilder(Material craftedFrom) {
        weapons = new MultiWeaponBuilder(this, craftedFrom);
        return weapons;
    }

    public MaterialBuilder shield() {
        return shield(Material.ShieldUse.ALL, null);
    }

    public MaterialBuilder shield(Material.ShieldUse use, Material craftedFrom) {
        shield = true;
        shieldUse = use;
        return this;
    }

    public MaterialBuilder gauntlet() {
        gauntlet = true;
        return this;
    }

    public MaterialBuilder quiver() {
        quiver = true;
        return this;
    }

    public MaterialBuilder bow(Material craftedFrom, boolean dyeable) {
        bow = true;
        return this;
    }

    public MaterialBuilder crossBow(Material craftedFrom, boolean dyeable) {
        crossBow = true;
        return this;
    }
}
