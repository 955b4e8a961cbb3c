/*
 * Declares a class in the plugin's events package that has no members.
 */
package com.welnerix.eciafplugin.events;

public class QuiverMenuEvents {
}
