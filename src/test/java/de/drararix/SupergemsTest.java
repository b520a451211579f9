/*
 * Drives the mod only through events, as the game would, and then reads what changed on stub
 * players, mobs, the level, cooldowns and the config file. Creative tab events go to the mod bus
 * of the loading context, while tick, right-click and advancement events go to the game bus
 * through the helpers below. Delayed abilities are checked by sleeping past their timer and then
 * running the server's queued tasks on the test thread.
 */
package de.drararix;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The mod is loaded once (the Forge bus is static); each test gets a new world.
class SupergemsTest {
    /**
     * Because the field is static, it gets one temporary directory for the whole class, which
     * serves as the game folder for loadMods.
     */
    @TempDir
    static Path gameDir;
    static Path configFile;
    static FMLJavaModLoadingContext context;
    ServerLevel level;
    Player player;

    @BeforeAll
    static void loadMod() throws Exception {
        configFile = Files.createDirectories(gameDir.resolve("config")).resolve("supergems-common.toml");
        // Keys not written here are added with their defaults on load; 4.0 keeps auraReichweite a
        // double, since the config stub resets a value of another type to its default.
        Files.writeString(configFile, "auraReichweite = 4.0\nauraDauer = 1\nwindSchubDauer = 0\n");
        // The config file must exist before this call, because loading reads it and writes the
        // corrected version back.
        context = ModLoader.loadMods("de.drararix", gameDir);
    }

    @BeforeEach
    void newWorld() {
        // A new server makes a new empty overworld, so blocks and explosions from one test never
        // reach the next.
        level = new MinecraftServer().getLevel(Level.OVERWORLD);
        player = new Player(level, 0, 64, 0);
    }

    static void post(Object event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * The fresh stack is not in the inventory; cooldowns in the stub are kept per item, so a later
     * stack of the same gem still sees them.
     */
    static void click(Player player, RegistryObject<Item> gem) {
        post(new PlayerInteractEvent.RightClickItem(player, new ItemStack(gem.get())));
    }

    static void earn(Player player, String advancement) {
        post(new AdvancementEvent.AdvancementEarnEvent(player, new AdvancementHolder(advancement)));
    }

    static List<Item> items(Player player) {
        return player.getInventory().items.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void gemsAreListedInTheSearchTabOnly() {
        var search = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SEARCH);
        var other = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS);
        context.getModEventBus().post(search);
        context.getModEventBus().post(other);
        // Item::toString gives the registry id, so both the ids and their order in the tab are
        // checked.
        assertEquals(Stream.of("wind", "aura", "chaos", "habgier", "oranger", "cyan", "gruener", "rosa", "nine")
                .map(gem -> "supergems:" + gem + "_gem").toList(), search.items.stream().map(Item::toString).toList());
        assertTrue(other.items.isEmpty());
    }

    @Test
    void configIsReadFromTheFileAndCompleted() throws Exception {
        assertEquals(4.0, Config.AURA_REICHWEITE.get());
        assertEquals(1, Config.AURA_DAUER.get());
        // The builder comment and the missing resistenzAbklingzeit key appear in the file only
        // because loading saved it back.
        assertTrue(Files.readString(configFile).contains("#Reichweite zum Fernhalten von Gegnern\nauraReichweite = 4.0"));
        assertTrue(Files.readString(configFile).contains("resistenzAbklingzeit = 45"));
        // windSchubDauer = 0 is out of range, so the default takes its place.
        assertEquals(30, Config.getWindSchubDauer());
        assertTrue(Files.readString(configFile).contains("windSchubDauer = 30"));
    }

    @Test
    void carriedGemsGiveTheirEffectsOnTheEndPhaseOnly() {
        Player withoutGems = new Player(level, 20, 64, 0);
        player.addItem(new ItemStack(GemItem.NINE_GEM.get()));
        player.addItem(new ItemStack(GemItem.CYAN_GEM.get()));
        player.fallDistance = 5;
        // Neither the START phase for the carrier nor the END phase for the player without gems
        // may add an effect.
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, withoutGems));
        assertTrue(player.effects.isEmpty() && withoutGems.effects.isEmpty());
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // Effects sit in a TreeMap, so the expected list follows key order, not the order they
        // were added.
        assertEquals(List.of(new MobEffectInstance(FIRE_RESISTANCE, 219, 3, true, false),
                new MobEffectInstance(NIGHT_VISION, 219, 0, true, false),
                new MobEffectInstance(DOLPHINS_GRACE, 219, 0, true, false)), List.copyOf(player.effects.values()));
        assertEquals(0, player.fallDistance);
    }

    @Test
    void rightClickUsesTheGemOnlyOffCooldownAndOnTheServer() {
        click(player, GemItem.WIND_GEM);
        assertEquals(new MobEffectInstance(MOVEMENT_SPEED, 600, 1), player.getEffect(MOVEMENT_SPEED));
        assertEquals(600, player.getCooldowns().ticks.get(GemItem.WIND_GEM.get()));
        player.effects.clear();
        // The stub never counts the cooldown down, so this second click is refused and adds no
        // effect.
        click(player, GemItem.WIND_GEM);
        // A level built with true is client side, so this click must give neither effect nor
        // cooldown.
        Player onClient = new Player(new Level(true), 0, 64, 0);
        click(onClient, GemItem.WIND_GEM);
        assertTrue(player.effects.isEmpty() && onClient.effects.isEmpty() && onClient.getCooldowns().ticks.isEmpty());
    }

    @Test
    void abilitiesReachTheirTargetsOnly() throws InterruptedException {
        Entity nearMob = new Entity(level, 3, 64, 0);
        // With auraReichweite 4.0 from the test config, the mob at x=3 is within reach of the
        // player at the origin and the one at x=4.5 is not.
        Entity farMob = new Entity(level, 4.5, 64, 0);
        Player nearPlayer = new Player(level, 0, 64, 2);
        Player farPlayer = new Player(level, 0, 64, 12);
        click(player, GemItem.AURA_GEM);
        Thread.sleep(500);
        // The timers hand their work to the server thread, which runs it on its next tick.
        assertEquals(Vec3.ZERO, nearMob.getDeltaMovement());
        level.getServer().runAllTasks();
        assertEquals(List.of(new Vec3(2, 0.5, 0), Vec3.ZERO, Vec3.ZERO),
                List.of(nearMob.getDeltaMovement(), farMob.getDeltaMovement(), nearPlayer.getDeltaMovement()));
        // Zeroing the motion lets the check after the nine gem's wait show that no further aura
        // push was queued meanwhile.
        nearMob.setDeltaMovement(0, 0, 0);

        click(player, GemItem.CYAN_GEM);
        assertEquals(new MobEffectInstance(LEVITATION, 100, 9), nearPlayer.getEffect(LEVITATION));
        // The clicking player holds the same levitation, and the near player has no other effect.
        assertEquals(List.of(player.getEffect(LEVITATION)), List.copyOf(nearPlayer.effects.values()));
        assertNull(farPlayer.getEffect(LEVITATION));

        click(player, GemItem.CHAOS_GEM);
        assertEquals(new MobEffectInstance(DAMAGE_RESISTANCE, 100, 2), player.getEffect(DAMAGE_RESISTANCE));
        assertEquals(List.of(new Level.Explosion(player, 0, 64, 0, 3, Level.ExplosionInteraction.TNT)), level.explosions);

        player.effects.clear();
        click(player, GemItem.NINE_GEM);
        assertEquals(15, player.effects.size());
        // The sleep covers the delayed step, but its effects land only when the queued server
        // tasks run.
        Thread.sleep(9500);
        assertNull(player.getEffect(WEAKNESS));
        level.getServer().runAllTasks();
        assertEquals(Vec3.ZERO, nearMob.getDeltaMovement());
        assertEquals(List.of(new MobEffectInstance(WEAKNESS, 400, 2), new MobEffectInstance(MOVEMENT_SLOWDOWN, 200, 2),
                new MobEffectInstance(CONFUSION, 200, 2)), List.of(player.getEffect(WEAKNESS),
                player.getEffect(MOVEMENT_SLOWDOWN), player.getEffect(CONFUSION)));
    }

    @Test
    void advancementGivesItsGemOncePerWorldWhenItFits() {
        earn(player, "minecraft:story/mine_stone");
        assertTrue(items(player).isEmpty());
        for (int i = 0; i < 9; i++) {
            // i/3 gives the x offset and i%3 the z offset, so i=4 checks (6969, 6969), the spot
            // later found to hold bedrock.
            assertSame(Blocks.AIR, level.getBlockState(new BlockPos(6968 + i / 3, 319, 6968 + i % 3)).getBlock());
        }
        Player other = new Player(level, 5, 64, 0);
        // With all 36 slots filled, addItem refuses more, so the first dragon advancement below
        // finds no room for the gem.
        for (int i = 0; i < 36; i++) {
            other.addItem(new ItemStack(GemItem.WIND_GEM.get()));
        }
        earn(other, "minecraft:end/kill_dragon");
        other.getInventory().items.clear();
        // A refused gem is not used up: player, who has room, gets it next, and the second try by
        // other then gets nothing.
        earn(player, "minecraft:end/kill_dragon");
        earn(other, "minecraft:end/kill_dragon");
        assertEquals(List.of(GemItem.NINE_GEM.get()), items(player));
        assertTrue(items(other).isEmpty());
        assertSame(Blocks.BEDROCK, level.getBlockState(new BlockPos(6969, 319, 6969)).getBlock());
    }
}
