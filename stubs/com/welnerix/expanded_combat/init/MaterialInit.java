// Stand-in for the combat mod that loads this plug-in: the materials that have shields and weapons.
package com.welnerix.expanded_combat.init;

import java.util.ArrayList;
import java.util.List;

import com.welnerix.expanded_combat.api.material.Material;

public class MaterialInit {
    public static final List<Material> shieldMaterials = new ArrayList<>();
    public static final List<Material> weaponMaterials = new ArrayList<>();
}
