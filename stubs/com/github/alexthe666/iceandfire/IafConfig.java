// Stand-in for the dragons mod: the switches of the dragon steel weapons' abilities.
package com.github.alexthe666.iceandfire;

public class IafConfig {
    public static boolean dragonWeaponFireAbility = true;
    public static boolean dragonWeaponIceAbility = true;
    public static boolean dragonWeaponLightningAbility = true;
}
