/*
 * Registers config-screen language entries. It builds a key prefix from the Config annotation's
 * name, adds a title entry, then passes each declared field of the config class to the
 * expanded_combat helpers.
 */
package com.welnerix.eciafplugin.util;

import com.welnerix.eciafplugin.ECIceAndFirePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import me.shedaniel.autoconfig.annotation.Config;

public class LangStrings {
    /**
     * Evaluated on each get(); throws NullPointerException if the config class lacks the Config
     * annotation.
     */
    private static final Supplier<String> configLangStartGetter = () -> "text.autoconfig." + com.welnerix.eciafplugin.config.Config.class.getAnnotation(Config.class).name();

    /**
     * The groupingBy pass calls the category helper for every field, in declaration order, before
     * any field-level strings are registered.
     */
    public static void registerLang() {
        // All helper calls receive this same list.
        List<String> alreadyAddedStrings = new ArrayList<>();
        String configLangStart = configLangStartGetter.get();

        // edit this string to change the config screen name
        String configScreenTitle = "EC Ice and Fire Settings";

        // Produces the key text.autoconfig.<name>.title.
        ECIceAndFirePlugin.REGISTRATE.get().addRawLang(configLangStart + ".title", configScreenTitle);

        // Category Group Strings
        Arrays.stream(com.welnerix.eciafplugin.config.Config.class.getDeclaredFields())
                .collect(Collectors.groupingBy(field -> com.welnerix.expanded_combat.init.LangStrings.getOrCreateCategoryForField(ECIceAndFirePlugin.REGISTRATE.get(), field, alreadyAddedStrings, configLangStart), LinkedHashMap::new, Collectors.toList()))
                .forEach((key, value) -> value.forEach(field -> com.welnerix.expanded_combat.init.LangStrings.ifNotExcludedRegisterLangs(ECIceAndFirePlugin.REGISTRATE.get(), field, configLangStart, alreadyAddedStrings)));

    }

}
