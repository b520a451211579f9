// Stand-in for the game: plays one player through the advancement ids given.
package example;

import java.nio.file.Path;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

public class GameExample {
    public static void main(String[] args) throws Exception {
        // The game logs at info level, whatever Maven's -q sets for it.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        var context = ModLoader.loadMods("de.drararix", Path.of("run"));
        var search = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SEARCH);
        context.getModEventBus().post(search);
        System.out.println("Search tab: " + search.items);

        var bus = MinecraftForge.EVENT_BUS;
        var level = new MinecraftServer().getLevel(Level.OVERWORLD);
        Player player = new Player(level, 0, 64, 0);
        Entity mob = new Entity(level, 3, 64, 0);
        Player other = new Player(level, 6, 64, 0);
        for (String id : args) {
            bus.post(new AdvancementEvent.AdvancementEarnEvent(player, new AdvancementHolder(id)));
        }
        System.out.println("Inventory: " + player.getInventory().items.stream().map(ItemStack::getItem).toList());

        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        System.out.println("Effects after one tick: " + player.effects.values());

        for (ItemStack stack : player.getInventory().items) {
            bus.post(new PlayerInteractEvent.RightClickItem(player, stack));
        }
        System.out.println("Effects after right-click: " + player.effects.values());
        System.out.println("Cooldowns: " + player.getCooldowns().ticks);
        System.out.println("Explosions: " + level.explosions);
        System.out.println("Second player's effects: " + other.effects.values());
        System.out.println("Mob motion: " + mob.getDeltaMovement());

        Thread.sleep(10_000);
        level.getServer().runAllTasks();
        System.out.println("Effects after 10 s: " + player.effects.values());
        System.out.println("Mob motion after 10 s: " + mob.getDeltaMovement());
    }
}
