// Stand-in for the dragons mod: the three dragon steel tool tiers.
package com.github.alexthe666.iceandfire.item;

import net.minecraft.world.item.Tier;

public class DragonSteelTier {
    public static final Tier DRAGONSTEEL_TIER_FIRE = new Tier.Values(8000, 21, 10);
    public static final Tier DRAGONSTEEL_TIER_ICE = new Tier.Values(8000, 21, 10);
    public static final Tier DRAGONSTEEL_TIER_LIGHTNING = new Tier.Values(8000, 21, 10);
}
