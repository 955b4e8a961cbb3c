// Stand-in for the dragons mod: the tag that keeps a bolt from destroying dropped loot.
package com.github.alexthe666.iceandfire.event;

public class ServerEvents {
    public static final String BOLT_DONT_DESTROY_LOOT = "iceandfire:bolt_dont_destroy_loot";
}
