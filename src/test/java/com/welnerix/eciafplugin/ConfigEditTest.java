/*
 * Starts the game with a hand-written config file and checks that the edits reach the materials'
 * config objects and the generated recipes. Each test reads one group of sections from the TOML
 * given in start.
 */
package com.welnerix.eciafplugin;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.config.MaterialConfig;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.welnerix.eciafplugin.TestGame.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ConfigEditTest {
    @BeforeAll
    static void start() throws Exception {
        // Each enchanting section sets offense to 10 + n and defense to 20 + n, with n = 1, 2 or
        // 3. The crafting sections cover three cases: a crafting item set, only a repair item set,
        // and both left empty.
        TestGame.start("""
                [silver.offense]
                quiverSlots = 12
                [dragonScale.enchanting]
                offenseEnchantability = 11
                defenseEnchantability = 21
                [seaSerpentScale.enchanting]
                offenseEnchantability = 12
                defenseEnchantability = 22
                [trollLeather.enchanting]
                offenseEnchantability = 13
                defenseEnchantability = 23
                [desertMyrmexChitin.crafting]
                craftingItem = "iceandfire:silver_ingot"
                repairItem = ["iceandfire:myrmex_desert_chitin"]
                [dragonBone.crafting]
                craftingItem = ""
                repairItem = ["iceandfire:dragon_bone"]
                [jungleMyrmexChitin.crafting]
                craftingItem = ""
                repairItem = []
                """);
    }

    @Test
    void editedValueReachesTheMaterial() {
        assertEquals(12, TestGame.material("Silver").getConfig().offense.quiverSlots);
    }

    @Test
    void eachLoopedMaterialKeepsOffenseAndDefenseEnchantabilityApart() {
        for (Material material : com.welnerix.eciafplugin.plugins.IAFPlugin.IAFMaterials) {
            String name = material.getName();
            // The name suffix picks n. For example, "Red Dragon Scale" gives 1, so it expects 11
            // offense and 21 defense. A Tide Guardian name reads the seaSerpentScale section, and
            // any material matching no suffix is skipped. This checks that one section reaches
            // every material of its group and that the two values are not swapped.
            int edit = name.endsWith("Dragon Scale") ? 1 : name.endsWith("Tide Guardian Scale") ? 2 : name.endsWith("Troll Leather") ? 3 : 0;
            if (edit == 0) continue;
            MaterialConfig.Enchanting enchanting = material.getConfig().enchanting;
            assertEquals(10 + edit, enchanting.offenseEnchantability, name);
            assertEquals(20 + edit, enchanting.defenseEnchantability, name);
        }
    }

    @Test
    void recipeIngredientFromCraftingItemThenRepairItemElseNoRecipe() throws IOException {
        // The crafting item becomes the 'i' ingredient of the katana recipe.
        assertEquals("iceandfire:silver_ingot", json("data/ec_iaf_plugin/recipes/desert_myrmex_chitin_katana.json")
                .getAsJsonObject("key").getAsJsonObject("i").get("item").getAsString());
        // With an empty crafting item, the first repair item is used instead.
        assertEquals("iceandfire:dragon_bone", json("data/ec_iaf_plugin/recipes/dragon_bone_katana.json")
                .getAsJsonObject("key").getAsJsonObject("i").get("item").getAsString());
        // With both empty, no recipe file is written, so json returns null.
        assertNull(json("data/ec_iaf_plugin/recipes/jungle_myrmex_chitin_katana.json"));
    }
}
