// Stand-in for the combat mod that loads this plug-in: a recipe condition on one of its config switches.
package com.welnerix.expanded_combat.item.recipes.conditions;

import com.google.gson.JsonObject;

import net.minecraftforge.common.crafting.conditions.ICondition;

public class ECConfigBooleanCondition implements ICondition {
    private final String config;

    public ECConfigBooleanCondition(String config) {
        this.config = config;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "expanded_combat:config_boolean");
        json.addProperty("config", config);
        return json;
    }
}
