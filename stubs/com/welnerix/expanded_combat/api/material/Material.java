// Stand-in for the combat mod that loads this plug-in: a registered material with its weapons.
package com.welnerix.expanded_combat.api.material;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.expanded_combat.config.MaterialConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Material {
    private final String name;
    private final MaterialConfig config;
    private final ResourceLocation locationName;
    private final Map<String, RegistryEntry<? extends Item>> weapons = new LinkedHashMap<>();
    public ShieldUse shieldUse = ShieldUse.ALL;

    public Material(String modid, String name, MaterialConfig config) {
        this.name = name;
        this.config = config;
        this.locationName = new ResourceLocation(modid, name.toLowerCase(Locale.ROOT).replace(' ', '_'));
    }

    public String getName() {
        return name;
    }

    public MaterialConfig getConfig() {
        return config;
    }

    public ResourceLocation getLocationName() {
        return locationName;
    }

    // Keyed by weapon kind name, in registration order.
    public Map<String, RegistryEntry<? extends Item>> getWeapons() {
        return weapons;
    }

    public RegistryEntry<? extends Item> getWeaponEntry(String weaponName) {
        return weapons.get(weaponName);
    }

    public enum ShieldUse {
        ALL, NOT_TRIM
    }
}
