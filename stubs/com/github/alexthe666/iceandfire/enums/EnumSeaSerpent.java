// Stand-in for the dragons mod: the sea serpent colours, each with the name its items use.
package com.github.alexthe666.iceandfire.enums;

import java.util.Locale;

public enum EnumSeaSerpent {
    BLUE, BRONZE, DEEPBLUE, GREEN, PURPLE, RED, TEAL;

    public final String resourceName = name().toLowerCase(Locale.ROOT);
}
