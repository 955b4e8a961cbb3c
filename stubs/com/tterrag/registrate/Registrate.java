// Replacement for Registrate: registers items and keeps their data generators until a data run writes them.
package com.tterrag.registrate;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.providers.RegistrateItemTagsProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.world.item.Item;

public class Registrate {
    private final String modid;
    private final List<ItemBuilder<?, ?>> items = new ArrayList<>();
    private final Map<ProviderType<?>, List<NonNullConsumer<?>>> generators = new LinkedHashMap<>();
    private final Map<String, String> lang = new TreeMap<>();

    protected Registrate(String modid) {
        this.modid = modid;
    }

    public static Registrate create(String modid) {
        return new Registrate(modid);
    }

    public String getModid() {
        return modid;
    }

    public <T extends Item> ItemBuilder<T, Registrate> item(String name, NonNullFunction<Item.Properties, T> factory) {
        ItemBuilder<T, Registrate> builder = new ItemBuilder<>(this, name, factory);
        items.add(builder);
        return builder;
    }

    public <T> void addDataGenerator(ProviderType<T> type, NonNullConsumer<T> generator) {
        generators.computeIfAbsent(type, t -> new ArrayList<>()).add(generator);
    }

    public void addRawLang(String key, String value) {
        lang.put(key, value);
    }

    @SuppressWarnings("unchecked")
    private <T> void run(ProviderType<T> type, T provider) {
        generators.getOrDefault(type, List.of()).forEach(generator -> ((NonNullConsumer<T>) generator).accept(provider));
    }

    /**
     * A data run: every registered item's recipe, model and name, every tag generator and every
     * lang entry, written as JSON under the folder. Returns the files written.
     */
    public List<Path> runDataGenerators(Path folder) throws IOException {
        RegistrateRecipeProvider recipes = new RegistrateRecipeProvider();
        RegistrateItemModelProvider models = new RegistrateItemModelProvider(modid);
        RegistrateItemTagsProvider tags = new RegistrateItemTagsProvider();
        Map<String, String> names = new TreeMap<>(lang);
        for (ItemBuilder<?, ?> item : items) {
            if (!item.isRegistered()) continue;
            item.runData(recipes, models);
            // A raw lang entry for the same key silently wins over the default name here, while
            // Forge's LanguageProvider throws on a duplicate translation key.
            names.putIfAbsent("item." + modid + "." + item.getName(), englishName(item.getName()));
        }
        // Only item tag generators run here, while Registrate runs the generators of every
        // provider type during Forge's data gathering event.
        run(ProviderType.ITEM_TAGS, tags);

        List<Path> written = new ArrayList<>();
        for (var recipe : recipes.recipes.entrySet())
            written.add(write(folder.resolve("data/" + recipe.getKey().m_135827_() + "/recipes/" + recipe.getKey().m_135815_() + ".json"), recipe.getValue()));
        for (var tag : tags.tags.entrySet()) {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            tag.getValue().forEach(values::add);
            json.add("values", values);
            written.add(write(folder.resolve("data/" + tag.getKey().location().m_135827_() + "/tags/items/" + tag.getKey().location().m_135815_() + ".json"), json));
        }
        for (var model : models.models.entrySet())
            written.add(write(folder.resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json"), model.getValue()));
        JsonObject langJson = new JsonObject();
        names.forEach(langJson::addProperty);
        written.add(write(folder.resolve("assets/" + modid + "/lang/en_us.json"), langJson));
        return written;
    }

    private static Path write(Path file, JsonElement json) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
        return file;
    }

    // "leather_wither_bone" gives "Leather Wither Bone".
    private static String englishName(String name) {
        StringBuilder result = new StringBuilder();
        for (String word : name.split("_")) {
            if (word.isEmpty()) continue;
            if (result.length() > 0) result.append(' ');
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }
}
