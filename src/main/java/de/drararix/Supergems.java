/*
 * Entry point of the supergems mod: the constructor registers the common config file, the gem
 * items and the mod-bus listeners, and puts a GemEffects instance on the Forge game event bus. The
 * listeners add the nine gems to the creative search tab and log a line during common setup.
 */
package de.drararix;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Supergems.MODID)
public class Supergems {
    public static final String MODID = "supergems";

    private static final Logger LOGGER = LogUtils.getLogger();

    public Supergems(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
    

        // Config registrieren
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC, "supergems-common.toml");

        // Event Listener registrieren
        modEventBus.addListener(this::commonSetup);

        GemItem.register(modEventBus);

        // An instance is registered because the GemEffects handlers are instance methods.
        MinecraftForge.EVENT_BUS.register(new GemEffects());

        modEventBus.addListener(this::addCreative);

    }

 
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Gems are added only when the search tab is being built, so they appear in no other
        // creative tab.
        if (event.getTabKey() == CreativeModeTabs.SEARCH) {
            event.accept(GemItem.WIND_GEM);
            event.accept(GemItem.AURA_GEM);
            event.accept(GemItem.CHAOS_GEM);
            event.accept(GemItem.HABGIER_GEM);
            event.accept(GemItem.ORANGER_GEM);
            event.accept(GemItem.CYAN_GEM);
            event.accept(GemItem.GRUENER_GEM);
            event.accept(GemItem.ROSA_GEM);
            event.accept(GemItem.NINE_GEM);

        }
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Supergems wird initialisiert");
    }
}
