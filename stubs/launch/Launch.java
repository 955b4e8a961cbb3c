// Stand-in for the host's part: what the game, its mod loader and the combat mod do on a client start.
package launch;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import com.github.alexthe666.iceandfire.item.IafTabRegistry;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tterrag.registrate.Registrate;
import com.welnerix.eciafplugin.ECIceAndFirePlugin;
import com.welnerix.eciafplugin.events.ItemStackAttributeEvent;
import com.welnerix.eciafplugin.item.CreativeTabs;
import com.welnerix.eciafplugin.plugins.IAFPlugin;
import com.welnerix.expanded_combat.ExpandedCombat;
import com.welnerix.expanded_combat.api.registry.RegistrationHandler;
import com.welnerix.expanded_combat.init.ECCreativeTabs;

import net.minecraft.client.renderer.texture.atlas.SpriteSourceType;
import net.minecraft.client.renderer.texture.atlas.SpriteSources;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class Launch {
    public static void main(String[] args) throws IOException {
        startMod();
        System.out.println("mod constructed, sprite source types " + SpriteSources.TYPES.keySet());
        registerMaterials();
        System.out.println("materials registered: " + IAFPlugin.IAFMaterials.size() + " " + IAFPlugin.IAFMaterials.stream().map(m -> m.getName()).toList());
        for (ResourceKey<CreativeModeTab> tab : List.of(IafTabRegistry.TAB_ITEMS.getKey(), CreativeModeTabs.f_256968_, ECCreativeTabs.EC_GROUP.getKey())) {
            List<String> entries = buildTab(tab).keySet().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())
                    + (stack.m_41784_().getString("UL_Material").isEmpty() ? "" : "{" + stack.m_41784_().getString("UL_Material") + ", middle " + stack.m_41784_().getString("M_Material") + "}")).toList();
            System.out.println("tab " + tab.m_135782_() + ": " + entries.size() + " entries " + entries);
        }
        System.out.println("data written: " + runDataGenerators(Path.of("generated")).size() + " files under generated/");
        for (String pack : args)
            System.out.println("atlases of " + pack + ": sprites written " + runAtlases(Path.of(pack), Path.of("generated", "sprites")));
    }

    // Client side: the mod is constructed, then its event bus subscribers and the combat mod's tab handler are registered.
    public static void startMod() {
        // The game's loader takes the side from how it was launched, but here it is set to the
        // client by hand before the mod is built.
        DistExecutor.side = Dist.CLIENT;
        new ECIceAndFirePlugin();
        // Forge finds and registers event bus subscribers by scanning for this annotation, but
        // here only these three classes are registered, and by hand.
        for (Class<?> subscriber : List.of(CreativeTabs.class, ItemStackAttributeEvent.class, ECCreativeTabs.class))
            subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().register(subscriber);
    }

    public static void registerMaterials() {
        new IAFPlugin().registerMaterials(new RegistrationHandler());
    }

    public static Map<ItemStack, CreativeModeTab.TabVisibility> buildTab(ResourceKey<CreativeModeTab> tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        Mod.EventBusSubscriber.Bus.MOD.bus().post(event);
        Map<ItemStack, CreativeModeTab.TabVisibility> entries = new LinkedHashMap<>();
        event.getEntries().forEach(e -> entries.put(e.getKey(), e.getValue()));
        return entries;
    }

    public static List<Path> runDataGenerators(Path folder) throws IOException {
        List<Path> written = new ArrayList<>(ECIceAndFirePlugin.REGISTRATE.get().runDataGenerators(folder));
        written.addAll(((Registrate) ExpandedCombat.REGISTRATE.get()).runDataGenerators(folder));
        return written;
    }

    // Runs the sources of each assets/*/atlases/*.json in the pack and writes each sprite as a PNG.
    public static List<Path> runAtlases(Path pack, Path out) throws IOException {
        // Looks up files in this one pack only, whereas the game's resource manager searches every
        // enabled pack.
        ResourceManager resources = id -> Optional.of(pack.resolve("assets/" + id.m_135827_() + "/" + id.m_135815_())).filter(Files::isRegularFile).map(Resource::new);
        List<Path> atlases;
        try (Stream<Path> files = Files.walk(pack.resolve("assets"))) {
            atlases = files.filter(f -> f.getParent().endsWith("atlases") && f.toString().endsWith(".json")).sorted().toList();
        }
        List<Path> written = new ArrayList<>();
        for (Path atlas : atlases) {
            for (JsonElement source : JsonParser.parseString(Files.readString(atlas)).getAsJsonObject().getAsJsonArray("sources")) {
                ResourceLocation typeId = new ResourceLocation(source.getAsJsonObject().get("type").getAsString());
                SpriteSourceType type = SpriteSources.TYPES.get(typeId);
                if (type == null) throw new IllegalArgumentException("Unknown sprite source type " + typeId + " in " + atlas);
                type.codec().read(source).m_260891_(resources, (id, sprite) -> {
                    Path file = out.resolve(id.m_135827_() + "/" + id.m_135815_() + ".png");
                    try {
                        sprite.get().image().writeToFile(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    written.add(file);
                });
            }
        }
        return written;
    }
}
