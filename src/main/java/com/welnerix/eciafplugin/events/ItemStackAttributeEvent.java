/*
 * Declares a class that Forge subscribes to its event bus automatically through the class
 * annotation.
 */
package com.welnerix.eciafplugin.events;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItemStackAttributeEvent {
}
