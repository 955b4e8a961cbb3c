// Stand-in for the combat mod that loads this plug-in: the config screen's lang entries for categories and options.
package com.welnerix.expanded_combat.init;

import java.lang.reflect.Field;
import java.util.List;

import com.tterrag.registrate.Registrate;
import com.welnerix.expanded_combat.config.ConfigName;

import me.shedaniel.autoconfig.annotation.ConfigEntry;

public class LangStrings {
    public static String getOrCreateCategoryForField(Registrate registrate, Field field, List<String> alreadyAdded, String start) {
        ConfigEntry.Category category = field.getAnnotation(ConfigEntry.Category.class);
        String name = category == null ? "default" : category.value();
        String key = start + ".category." + name;
        if (!alreadyAdded.contains(key)) {
            alreadyAdded.add(key);
            registrate.addRawLang(key, name);
        }
        return key;
    }

    // A field without a @ConfigName has no entry of its own.
    public static void ifNotExcludedRegisterLangs(Registrate registrate, Field field, String start, List<String> alreadyAdded) {
        ConfigName name = field.getAnnotation(ConfigName.class);
        String key = start + ".option." + field.getName();
        if (name == null || alreadyAdded.contains(key)) return;
        alreadyAdded.add(key);
        registrate.addRawLang(key, name.value());
    }
}
