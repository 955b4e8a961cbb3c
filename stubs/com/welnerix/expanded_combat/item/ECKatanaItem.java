// Stand-in for the combat mod that loads this plug-in: the katana item.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import net.minecraft.world.item.Item;

public class ECKatanaItem extends ECWeaponItem {
    public ECKatanaItem(Material material, Item.Properties properties) {
        super(material, VanillaECPlugin.KATANA, properties);
    }
}
