// Stand-in for Minecraft 1.20.1: the vanilla tool tiers the project names.
package net.minecraft.world.item;

public class Tiers {
    public static final Tier IRON = new Tier.Values(250, 2, 14);
    public static final Tier DIAMOND = new Tier.Values(1561, 3, 10);
    public static final Tier NETHERITE = new Tier.Values(2031, 4, 15);
}
