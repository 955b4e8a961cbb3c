/*
 * Checks the state left by a plain start, which is run with no config so the default file is
 * written. It covers registry entries, config defaults, material order, weapon and shield
 * membership, and the scale item of each dragon armor.
 */
package com.welnerix.eciafplugin;

import com.github.alexthe666.iceandfire.enums.EnumDragonArmor;
import com.moandjiezana.toml.Toml;
import com.welnerix.eciafplugin.client.sprites.SpriteSourceTypes;
import com.welnerix.eciafplugin.plugins.IAFPlugin;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.MaterialInit;

import java.io.File;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.renderer.texture.atlas.SpriteSources;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(null);
    }

    @Test
    void modStartRegistersWitherBonesAndSpriteSourceType() {
        for (String bone : List.of("leather", "gold", "iron"))
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ec_iaf_plugin", bone + "_wither_bone")));
        // The sprite source type must be the very object kept in SpriteSourceTypes, registered
        // under the id with no namespace.
        assertSame(SpriteSourceTypes.PALETTED_FOLDER_PERMUTATIONS, SpriteSources.TYPES.get(new ResourceLocation("iafec_reversed_paletted_permutations")));
    }

    @Test
    void firstStartWritesDefaultsThatTheMaterialsHold() {
        Toml file = new Toml().read(new File("config/ec_iaf_plugin.toml"));
        // The same default, 7, is read both from the written TOML and from the material's config,
        // which proves the file and the objects agree.
        assertEquals(7, file.getLong("silver.offense.quiverSlots"));
        assertEquals("minecraft:copper_ingot", file.getString("copper.crafting.craftingItem"));
        assertEquals(List.of("iceandfire:dragon_bone"), file.getList("dragonBone.crafting.repairItem"));
        assertEquals(7, TestGame.material("Silver").getConfig().offense.quiverSlots);
        // A default from a group section, read through one of its materials.
        assertEquals(152, TestGame.material("Yellow Death Worm Chitin").getConfig().durability.addedShieldDurability);
    }

    @Test
    void materialsRegisterInOrderWithTheirWeaponsAndShields() {
        List<String> names = IAFPlugin.IAFMaterials.stream().map(Material::getName).toList();
        // 33 materials. The slices at 0–7, 18–22 and 28–32 fix the order at each end and around
        // the group boundaries.
        assertEquals(33, names.size());
        assertEquals(List.of("Silver", "Copper", "Desert Myrmex Chitin", "Jungle Myrmex Chitin", "Ice Dragon Steel", "Fire Dragon Steel",
                "Lightning Dragon Steel", "Red Dragon Scale"), names.subList(0, 8));
        assertEquals(List.of("Black Dragon Scale", "Red Death Worm Chitin", "White Death Worm Chitin", "Yellow Death Worm Chitin",
                "Blue Tide Guardian Scale"), names.subList(18, 23));
        assertEquals(List.of("Teal Tide Guardian Scale", "Forest Troll Leather", "Frost Troll Leather", "Mountain Troll Leather", "Dragon Bone"),
                names.subList(28, 33));

        List<String> weapons = MaterialInit.weaponMaterials.stream().map(Material::getName).toList();
        // Only these eight materials carry weapons, in registration order.
        assertEquals(List.of("Silver", "Copper", "Desert Myrmex Chitin", "Jungle Myrmex Chitin", "Ice Dragon Steel", "Fire Dragon Steel",
                "Lightning Dragon Steel", "Dragon Bone"), weapons);
        assertEquals(13, TestGame.material("Silver").getWeapons().size());
        // Myrmex chitin has no plain factory: no block weapons.
        assertEquals(List.of("broad_sword", "claymore", "cutlass", "dagger", "dancers_sword", "glaive", "sickle", "spear", "battle_staff", "katana"),
                List.copyOf(TestGame.material("Desert Myrmex Chitin").getWeapons().keySet()));

        // 32 of the 33 materials get shields.
        assertEquals(32, MaterialInit.shieldMaterials.size());
        for (Material material : MaterialInit.shieldMaterials) {
            // Only the five metals may be used for trims (ShieldUse.ALL); every other shield
            // material is NOT_TRIM.
            boolean trim = List.of("Silver", "Copper", "Ice Dragon Steel", "Fire Dragon Steel", "Lightning Dragon Steel").contains(material.getName());
            assertEquals(trim ? Material.ShieldUse.ALL : Material.ShieldUse.NOT_TRIM, material.shieldUse, material.getName());
        }
    }

    @Test
    void scaleItemOfEachDragonArmor() {
        for (EnumDragonArmor armor : EnumDragonArmor.values()) {
            // Drops the enum name's first six characters and lowercases the rest; a tail "red"
            // would give "iceandfire:dragonscales_red".
            ResourceLocation expected = new ResourceLocation("iceandfire", "dragonscales_" + armor.name().substring(6).toLowerCase(Locale.ROOT));
            assertEquals(expected, IAFPlugin.getScaleItemResourceLocation(armor));
            // The material name capitalises the first letter of the same tail and adds " Dragon
            // Scale", for example "Red Dragon Scale". Its repair item must be exactly that scale.
            assertEquals(List.of(expected.toString()), TestGame.material(armor.name().substring(6, 7).toUpperCase(Locale.ROOT)
                    + armor.name().substring(7) + " Dragon Scale").getConfig().crafting.repairItem);
        }
    }
}
