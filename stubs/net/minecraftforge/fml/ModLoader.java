// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static FMLJavaModLoadingContext loadMods(String packageName, Path gameDir) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages(packageName).scan()) {
            for (Class<?> mod : scan.getClassesWithAnnotation(Mod.class).loadClasses()) {
                mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
            for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses()) {
                boolean modBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
                (modBus ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        Path configDir = Files.createDirectories(gameDir.resolve("config"));
        context.configs.forEach((fileName, spec) -> spec.load(configDir.resolve(fileName)));
        context.getModEventBus().post(new ModConfigEvent());
        // Posted once for the whole mod bus; Forge posts RegisterEvent once per registry and runs
        // common setup across mods in parallel.
        context.getModEventBus().post(new RegisterEvent());
        context.getModEventBus().post(new FMLCommonSetupEvent());
        return context;
    }
}
