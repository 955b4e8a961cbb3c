// Stand-in for the dragons mod: the troll kinds.
package com.github.alexthe666.iceandfire.enums;

public enum EnumTroll {
    FOREST, FROST, MOUNTAIN
}
