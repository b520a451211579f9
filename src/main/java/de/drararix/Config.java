/*
 * Declares the mod's common settings on one Forge config builder and freezes them into SPEC, which
 * Supergems registers as a common TOML file. Gem logic reads values through the static handles, so
 * it sees whatever the loaded file holds. Time values are stored in seconds, and shown callers
 * multiply them by 20 to get game ticks. Each entry has a default and an allowed range that Forge
 * enforces when the file is loaded.
 */
package de.drararix;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Supergems.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * All entries below are added to this one builder as the static initialisers run in
     * declaration order, so each define must come before the build call at the end of the class.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    // Windgem Einstellungen
    public static final ForgeConfigSpec.IntValue WIND_SCHUB_DAUER = BUILDER
            .comment("Dauer des Windschubs in Sekunden")
            .defineInRange("windSchubDauer", 30, 1, 3600);
            
    /**
     * Cooldown in seconds after the wind gem is used; GemEffects multiplies it by 20, so the
     * default 30 becomes 600 ticks.
     */
    public static final ForgeConfigSpec.IntValue WIND_SCHUB_ABKLINGZEIT = BUILDER
            .defineInRange("windSchubAbklingzeit", 30, 1, 3600);

    // Auragem Einstellungen
    public static final ForgeConfigSpec.DoubleValue AURA_REICHWEITE = BUILDER
            .comment("Reichweite zum Fernhalten von Gegnern")
            .defineInRange("auraReichweite", 5.0, 1.0, 20.0);
    
    /**
     * Number of one-second push pulses the aura gem sends, with the pulse radius taken from
     * auraReichweite; with the defaults, five pulses reach entities within an area widened by 5
     * blocks around the player.
     */
    public static final ForgeConfigSpec.IntValue AURA_DAUER = BUILDER
            .comment("Dauer des Fernhalte-Effekts in Sekunden")
            .defineInRange("auraDauer", 5, 1, 3600);
            
    // Chaosgem Einstellungen
    public static final ForgeConfigSpec.IntValue CHAOS_EXPLOSION_ABKLINGZEIT = BUILDER
            .defineInRange("chaosExplosionAbklingzeit", 45, 1, 3600);

    public static final ForgeConfigSpec.IntValue HABGIER_PLÜNDERUNG_STUFE = BUILDER
                        .defineInRange("habgierPlünderungStufe", 4, 1, 10);
    public static final ForgeConfigSpec.IntValue HABGIER_GLÜCK_STUFE = BUILDER
                .defineInRange("habgierGlückStufe", 4, 1, 10);
    
    public static final ForgeConfigSpec.IntValue STAMPF_REICHWEITE = BUILDER
    .defineInRange("stampfReichweite", 6, 1, 20);
    public static final ForgeConfigSpec.IntValue STAMPF_ABKLINGZEIT = BUILDER
    .defineInRange("stampfAbklingzeit", 30, 1, 3600);
    public static final ForgeConfigSpec.IntValue SUPER_SPRUNG_HÖHE = BUILDER
    .defineInRange("superSprungHöhe", 50, 1, 100);

    public static final ForgeConfigSpec.IntValue LEVITATION_DAUER = BUILDER
    .defineInRange("levitationDauer", 45, 1, 3600);

    public static final ForgeConfigSpec.IntValue LEVITATION_VERSTÄRKER = BUILDER
    .defineInRange("levitationVerstärker", 10, 1, 20);

    public static final ForgeConfigSpec.IntValue POSITIONS_TAUSCH_ABKLINGZEIT = BUILDER
        .defineInRange("positionsTauschAbklingzeit", 30, 1, 3600);
    public static final ForgeConfigSpec.IntValue BLOCK_TELEPORT_ABKLINGZEIT = BUILDER
        .defineInRange("blockTeleportAbklingzeit", 15, 1, 3600);

    public static final ForgeConfigSpec.IntValue VERLANGSAMUNG_DAUER = BUILDER
    .defineInRange("verlangsamungDauer", 8, 1, 3600);
    public static final ForgeConfigSpec.IntValue VERLANGSAMUNG_ABKLINGZEIT = BUILDER
        .defineInRange("verlangsamungAbklingzeit", 30, 1, 3600);
    public static final ForgeConfigSpec.IntValue RESISTENZ_DAUER = BUILDER
        .defineInRange("resistenzDauer", 5, 1, 3600);
    public static final ForgeConfigSpec.IntValue RESISTENZ_ABKLINGZEIT = BUILDER
        .defineInRange("resistenzAbklingzeit", 45, 1, 3600);
    /**
     * Built after every define, so all entries above belong to the spec; an entry declared after
     * this line would not be part of it.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Returns the configured seconds, which GemEffects turns into ticks for the wind gem's speed
     * effect.
     */
    public static int getWindSchubDauer() {
        return WIND_SCHUB_DAUER.get();

    }
    
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Konfiguration wurde geladen
    }
}
