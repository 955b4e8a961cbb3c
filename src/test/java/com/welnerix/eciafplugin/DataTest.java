/*
 * Runs data generation once, through TestGame.json, and compares the recipes, models, tags and
 * lang files it writes against expected JSON. Expected values are parsed into Gson trees rather
 * than compared as text, so whitespace and the member order within objects do not matter, while
 * array order does. A file that generation did not write reads as null, which is how the absence
 * of a file is asserted.
 */
package com.welnerix.eciafplugin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.welnerix.eciafplugin.TestGame.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

class DataTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(null);
    }

    /**
     * Short name to recipe path, for example "dagger" gives
     * "data/ec_iaf_plugin/recipes/dagger.json".
     */
    static JsonObject recipe(String name) throws IOException {
        return json("data/ec_iaf_plugin/recipes/" + name + ".json");
    }

    static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    @Test
    void witherBoneItemsHaveDiagonalRecipes() throws IOException {
        // Each triple holds the bone's name prefix, the pattern letter for its material, and the
        // vanilla item id. For leather, the expected pattern is ["  s"," l ","s  "]: a bone in two
        // opposite corners and the material in the centre. Each recipe yields 2 bones and depends
        // on the "weapon" config boolean.
        for (List<String> bone : List.of(List.of("leather", "l", "leather"), List.of("gold", "i", "gold_ingot"), List.of("iron", "i", "iron_ingot"))) {
            JsonObject recipe = recipe(bone.get(0) + "_wither_bone");
            assertEquals(parse("[\"  s\",\" " + bone.get(1) + " \",\"s  \"]"), recipe.get("pattern"));
            assertEquals(parse("{\"s\":{\"item\":\"iceandfire:witherbone\"},\"" + bone.get(1) + "\":{\"item\":\"minecraft:" + bone.get(2) + "\"}}"), recipe.get("key"));
            assertEquals(parse("{\"item\":\"ec_iaf_plugin:" + bone.get(0) + "_wither_bone\",\"count\":2}"), recipe.get("result"));
            assertEquals(parse("[{\"type\":\"expanded_combat:config_boolean\",\"config\":\"weapon\"}]"), recipe.get("conditions"));
        }
    }

    @Test
    void weaponRecipesSwapSticksForWitherBones() throws IOException {
        String ingot = "{\"item\":\"iceandfire:dragonsteel_fire_ingot\"}";
        // The broad sword takes the leather bone and puts the material's sword tag under 'p'.
        assertEquals(parse("{\"i\":" + ingot + ",\"s\":{\"item\":\"ec_iaf_plugin:leather_wither_bone\"},\"p\":{\"tag\":\"forge:tools/swords/fire_dragon_steel\"}}"),
                recipe("fire_dragon_steel_broad_sword").get("key"));
        // The claymore steps up to the gold bone, and its 'p' is the same material's broad sword
        // item, so claymores are crafted from broad swords.
        assertEquals(parse("{\"i\":" + ingot + ",\"s\":{\"item\":\"ec_iaf_plugin:gold_wither_bone\"},\"p\":{\"item\":\"ec_iaf_plugin:fire_dragon_steel_broad_sword\"}}"),
                recipe("fire_dragon_steel_claymore").get("key"));
        assertEquals(parse("{\"i\":" + ingot + ",\"s\":{\"item\":\"ec_iaf_plugin:iron_wither_bone\"}}"), recipe("fire_dragon_steel_dancers_sword").get("key"));
        // The glaive keeps the plain witherbone instead of a plugin bone.
        assertEquals(parse("{\"i\":" + ingot + ",\"s\":{\"item\":\"iceandfire:witherbone\"}}"), recipe("fire_dragon_steel_glaive").get("key"));
        // The mace adds the material's storage-block tag as 'b'.
        assertEquals(parse("{\"i\":" + ingot + ",\"s\":{\"item\":\"ec_iaf_plugin:iron_wither_bone\"},\"b\":{\"tag\":\"forge:storage_blocks/fire_dragon_steel\"}}"),
                recipe("fire_dragon_steel_mace").get("key"));
        // The great hammer's pattern has no 'i', so the material ingredient is dropped.
        assertEquals(parse("{\"s\":{\"item\":\"ec_iaf_plugin:iron_wither_bone\"},\"b\":{\"tag\":\"forge:storage_blocks/fire_dragon_steel\"}}"),
                recipe("fire_dragon_steel_great_hammer").get("key"));
        JsonObject dagger = recipe("desert_myrmex_chitin_dagger");
        // A dagger yields a single item.
        assertEquals(parse("{\"item\":\"ec_iaf_plugin:desert_myrmex_chitin_dagger\",\"count\":1}"), dagger.get("result"));
        assertEquals(parse("[{\"type\":\"expanded_combat:config_boolean\",\"config\":\"weapon\"}]"), dagger.get("conditions"));
        assertEquals(parse("[\"iceandfire:myrmex_desert_chitin\"]"), dagger.get("unlocked_by"));
        // The flail has no recipe ingredients.
        assertNull(recipe("dragon_bone_flail"));
    }

    @Test
    void weaponModelsByKind() throws IOException {
        // Two materials, each checked across three groups of weapon kinds.
        for (String material : List.of("ice_dragon_steel", "dragon_bone")) {
            for (String kind : List.of("broad_sword", "claymore"))
                assertNull(json("assets/ec_iaf_plugin/models/item/" + material + "_" + kind + ".json"));
            // These six kinds get a handheld model with one texture layer named after the material
            // and kind.
            for (String kind : List.of("cutlass", "dagger", "sickle", "mace", "flail", "great_hammer"))
                assertEquals(parse("{\"parent\":\"minecraft:item/handheld\",\"textures\":{\"layer0\":\"ec_iaf_plugin:item/" + material + "_" + kind + "\"}}"),
                        json("assets/ec_iaf_plugin/models/item/" + material + "_" + kind + ".json"));
            // These five kinds only have their parent checked, a large_ model from
            // expanded_combat.
            for (String kind : List.of("dancers_sword", "glaive", "spear", "battle_staff", "katana"))
                assertEquals("expanded_combat:item/large_" + kind, json("assets/ec_iaf_plugin/models/item/" + material + "_" + kind + ".json").get("parent").getAsString());
        }
        // The jungle myrmex cutlass instead takes the cutlass parent and a second layer, the
        // shared myrmex handle texture.
        assertEquals(parse("{\"parent\":\"expanded_combat:item/cutlass\",\"textures\":{\"layer0\":\"ec_iaf_plugin:item/jungle_myrmex_chitin_cutlass\","
                + "\"layer1\":\"ec_iaf_plugin:item/myrmex_handle\"}}"), json("assets/ec_iaf_plugin/models/item/jungle_myrmex_chitin_cutlass.json"));
    }

    // Silver's block is tagged by its key, copper's through the block's item.
    @Test
    void swordAndStorageBlockTags() throws IOException {
        assertEquals(parse("{\"values\":[\"iceandfire:silver_sword\"]}"), json("data/forge/tags/items/tools/swords/silver.json"));
        assertEquals(parse("{\"values\":[\"iceandfire:silver_block\"]}"), json("data/forge/tags/items/storage_blocks/silver.json"));
        assertEquals(parse("{\"values\":[\"iceandfire:copper_sword\"]}"), json("data/forge/tags/items/tools/swords/copper.json"));
        assertEquals(parse("{\"values\":[\"minecraft:copper_block\"]}"), json("data/forge/tags/items/storage_blocks/copper.json"));
        // Lightning dragon steel's block tag points to the dragonsteel_lightning_block item.
        assertEquals(parse("{\"values\":[\"iceandfire:dragonsteel_lightning_block\"]}"), json("data/forge/tags/items/storage_blocks/lightning_dragon_steel.json"));
    }

    @Test
    void configLangTitleCategoriesAndOptionsUnderPlugin() throws IOException {
        JsonObject combat = json("assets/expanded_combat/lang/en_us.json");
        JsonObject plugin = json("assets/ec_iaf_plugin/lang/en_us.json");
        assertEquals("EC Ice and Fire Settings", plugin.get("text.autoconfig.ec_iaf_plugin.title").getAsString());
        // The title key must appear only in the plugin's lang file, not in expanded_combat's.
        assertFalse(combat.has("text.autoconfig.ec_iaf_plugin.title"));
        assertEquals("Materials", plugin.get("text.autoconfig.ec_iaf_plugin.category.Materials").getAsString());
        assertEquals("Silver Settings", plugin.get("text.autoconfig.ec_iaf_plugin.option.silver").getAsString());
        // Group options, such as trollLeather, get a wording that names all materials of the
        // group.
        assertEquals("Settings for all Troll Leather materials", plugin.get("text.autoconfig.ec_iaf_plugin.option.trollLeather").getAsString());
    }
}
