// Replacement for Registrate: the kinds of data generator a mod can add.
package com.tterrag.registrate.providers;

public final class ProviderType<T> {
    public static final ProviderType<RegistrateItemTagsProvider> ITEM_TAGS = new ProviderType<>();
}
