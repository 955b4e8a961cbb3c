/*
 * Empty abstract class that declares no fields or methods.
 */
package com.welnerix.eciafplugin.mixin;

public abstract class AetherAccessoriesMenuMixin {

}
