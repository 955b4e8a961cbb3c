// Stand-in for the combat mod that loads this plug-in: a weapon item of a material and kind.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ECWeaponItem extends Item {
    public final Material material;
    public final WeaponMaterial weapon;

    public ECWeaponItem(Material material, WeaponMaterial weapon, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.weapon = weapon;
    }

    public float m_43299_() {
        return (float) material.getConfig().offense.addedAttackDamage;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return true;
    }

    public static class Dyeable extends ECWeaponItem {
        public Dyeable(Material material, WeaponMaterial weapon, Item.Properties properties) {
            super(material, weapon, properties);
        }
    }

    public static class HasPotion extends ECWeaponItem {
        public HasPotion(Material material, WeaponMaterial weapon, Item.Properties properties) {
            super(material, weapon, properties);
        }
    }
}
