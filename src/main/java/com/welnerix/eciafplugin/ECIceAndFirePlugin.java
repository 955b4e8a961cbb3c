/*
 * Entry point that Forge constructs at mod load. The constructor registers the client-only sprite
 * source type, language strings, items and item tags, then subscribes event handlers on the Forge
 * event bus. CONFIG starts null and this constructor does not assign it.
 */
package com.welnerix.eciafplugin;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.welnerix.eciafplugin.client.sprites.SpriteSourceTypes;
import com.welnerix.eciafplugin.config.Config;
import com.welnerix.eciafplugin.events.ItemStackAttributeEvent;
import com.welnerix.eciafplugin.events.QuiverMenuEvents;
import com.welnerix.eciafplugin.item.ItemTags;
import com.welnerix.eciafplugin.item.Items;
import com.welnerix.eciafplugin.util.LangStrings;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ECIceAndFirePlugin.MODID)
public class ECIceAndFirePlugin {
    public static final String MODID = "ec_iaf_plugin";
    /**
     * The Registrate is built on the first get() call rather than at class initialisation, and
     * that same instance is reused afterward.
     */
    public static final NonNullSupplier<Registrate> REGISTRATE = NonNullSupplier.lazy(() -> Registrate.create(MODID));
    public static Config CONFIG = null;

    public ECIceAndFirePlugin() {

        // The double supplier keeps SpriteSourceTypes, which touches client renderer classes, from
        // being loaded at all on a dedicated server.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> SpriteSourceTypes::load);

        FMLJavaModLoadingContext.get().getModEventBus();

        LangStrings.registerLang();

        Items.loadClass();
        ItemTags.loadTags();

        // Registering an instance subscribes its non-static handlers, while registering a Class
        // subscribes only its static ones.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(QuiverMenuEvents.class);
        MinecraftForge.EVENT_BUS.register(ItemStackAttributeEvent.class);

    }

}
