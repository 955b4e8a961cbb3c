// Stand-in for the dragons mod: the dragon scale armor colours.
package com.github.alexthe666.iceandfire.enums;

public enum EnumDragonArmor {
    armor_red, armor_bronze, armor_green, armor_gray, armor_blue, armor_white, armor_sapphire, armor_silver,
    armor_electric, armor_amythest, armor_copper, armor_black
}
