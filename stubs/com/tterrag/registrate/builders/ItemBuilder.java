// Replacement for Registrate: builds one item, with its recipe and model callbacks.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemBuilder<T extends Item, P> {
    private final Registrate owner;
    private final String name;
    private final NonNullFunction<Item.Properties, T> factory;
    private NonNullBiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> recipe;
    private NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model;
    private RegistryEntry<T> entry;

    public ItemBuilder(Registrate owner, String name, NonNullFunction<Item.Properties, T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    public ItemBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> recipe) {
        this.recipe = recipe;
        return this;
    }

    public ItemBuilder<T, P> model(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model) {
        this.model = model;
        return this;
    }

    /**
     * Builds and registers the item at once, while Registrate only queues it, and the item is made
     * during Forge's item registry event.
     */
    public RegistryEntry<T> register() {
        ResourceLocation id = new ResourceLocation(owner.getModid(), name);
        entry = new RegistryEntry<>(id, ForgeRegistries.ITEMS.register(id, factory.apply(new Item.Properties())));
        return entry;
    }

    public String getName() {
        return name;
    }

    public boolean isRegistered() {
        return entry != null;
    }

    // Without a model callback the item gets the default generated model.
    public void runData(RegistrateRecipeProvider recipes, RegistrateItemModelProvider models) {
        DataGenContext<Item, T> context = new DataGenContext<>(entry.get(), name, entry.getId());
        if (recipe != null) recipe.accept(context, recipes);
        if (model != null) model.accept(context, models);
        else models.generated(context);
    }
}
