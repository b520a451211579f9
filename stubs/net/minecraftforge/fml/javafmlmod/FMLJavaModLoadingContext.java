// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus = new EventBus();
    public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /**
     * Ignores type; only maps file name to spec, loading no file.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.put(fileName, spec);
    }
}
