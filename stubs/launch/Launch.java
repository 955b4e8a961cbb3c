// Stand-in for the host's part: what the game, its mod loader and the combat mod do on a client start.
package launch;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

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

import com.github.alexthe666.iceandfire.item.IafTabRegistry;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.texture.atlas.SpriteSource;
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
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(IafTabRegistry.TAB_ITEMS.getKey(), CreativeModeTabs.f_256968_, ECCreativeTabs.EC_GROUP.getKey());

    public static void main(String[] args) throws IOException {
        ECIceAndFirePlugin mod = startMod();
        System.out.println("mod constructed: " + mod.getClass().getSimpleName() + ", sprite source types " + SpriteSources.TYPES.keySet());
        registerMaterials();
        System.out.println("materials registered: " + IAFPlugin.IAFMaterials.size() + " " + IAFPlugin.IAFMaterials.stream().map(m -> m.getName()).toList());
        for (ResourceKey<CreativeModeTab> tab : TABS) {
            List<String> entries = new ArrayList<>();
            buildTab(tab).keySet().forEach(stack -> entries.add(describe(stack)));
            System.out.println("tab " + tab.m_135782_() + ": " + entries.size() + " entries " + entries);
        }
        List<Path> written = runDataGenerators(Path.of("generated"));
        System.out.println("data written: " + written.size() + " files under generated/");
        for (String pack : args) {
            List<Path> sprites = runAtlases(Path.of(pack), Path.of("generated", "sprites"));
            System.out.println("atlases of " + pack + ": " + sprites.size() + " sprites written " + sprites);
        }
    }

    // Client side: the mod is constructed, then its event bus subscribers and the combat mod's tab handler are registered.
    public static ECIceAndFirePlugin startMod() {
        DistExecutor.side = Dist.CLIENT;
        ECIceAndFirePlugin mod = new ECIceAndFirePlugin();
        for (Class<?> subscriber : List.of(CreativeTabs.class, ItemStackAttributeEvent.class, ECCreativeTabs.class))
            subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().register(subscriber);
        return mod;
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

    private static String describe(ItemStack stack) {
        String id = String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        String middle = stack.m_41784_().getString("M_Material");
        return middle.isEmpty() ? id : id + "{UL=" + stack.m_41784_().getString("UL_Material") + ",M=" + middle + "}";
    }

    public static List<Path> runDataGenerators(Path folder) throws IOException {
        List<Path> written = new ArrayList<>(ECIceAndFirePlugin.REGISTRATE.get().runDataGenerators(folder));
        written.addAll(((Registrate) ExpandedCombat.REGISTRATE.get()).runDataGenerators(folder));
        return written;
    }

    // Reads each assets/*/atlases/*.json of the pack, runs its sources and writes each sprite as a PNG.
    public static List<Path> runAtlases(Path pack, Path out) throws IOException {
        ResourceManager resources = id -> Optional.of(pack.resolve("assets/" + id.m_135827_() + "/" + id.m_135815_()))
                .filter(Files::isRegularFile).map(Resource::new);
        List<Path> written = new ArrayList<>();
        List<Path> atlases;
        try (Stream<Path> files = Files.walk(pack.resolve("assets"))) {
            atlases = files.filter(f -> f.getParent().getFileName().toString().equals("atlases") && f.toString().endsWith(".json")).sorted().toList();
        }
        for (Path atlas : atlases) {
            JsonElement json;
            try (Reader reader = Files.newBufferedReader(atlas)) {
                json = JsonParser.parseReader(reader);
            }
            for (JsonElement entry : json.getAsJsonObject().getAsJsonArray("sources")) {
                ResourceLocation typeId = new ResourceLocation(entry.getAsJsonObject().get("type").getAsString());
                SpriteSourceType type = SpriteSources.TYPES.get(typeId);
                if (type == null) throw new IllegalArgumentException("Unknown sprite source type " + typeId + " in " + atlas);
                SpriteSource source = type.codec().read(entry);
                List<IOException> failures = new ArrayList<>();
                source.m_260891_(resources, (id, supplier) -> {
                    Path file = out.resolve(id.m_135827_() + "/" + id.m_135815_() + ".png");
                    try (NativeImage image = supplier.get().image()) {
                        image.writeToFile(file);
                        written.add(file);
                    } catch (IOException e) {
                        failures.add(e);
                    }
                });
                if (!failures.isEmpty()) throw failures.get(0);
            }
        }
        return written;
    }
}
