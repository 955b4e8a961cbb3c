// Stand-in for Forge 1.20.1: a condition written into a recipe file.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public interface ICondition {
    JsonObject toJson();
}
