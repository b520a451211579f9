/*
 * Hands out each gem once per world as an advancement reward: an earned advancement id is mapped
 * to a gem and a fixed overworld marker position. If bedrock already sits at that position, the
 * gem has been given and nothing happens; otherwise the gem goes to the player and the marker is
 * set only after the inventory accepts it. Both marker helpers read the current server's
 * overworld, whatever dimension the player is in.
 */
package de.drararix;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = Supergems.MODID)
public class GemGive {
    

    @SubscribeEvent
    public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
        Player player = event.getEntity();
        MinecraftServer server = player.getServer();
        // Without a server, as on the client, there is no world to check markers in, so the event
        // is ignored.
        if (server == null) return;
        // The advancement's string form is compared with the ids in the switch; any other
        // advancement falls to default and leaves both values null.
        String advancementId = event.getAdvancement().toString();

        RegistryObject<Item> gemItem = null;
        BlockPos pos = null;

        // Jeder Gem hat einen Marker-Block, der anzeigt, ob er schon vergeben wurde
        switch (advancementId) {
            case "minecraft:adventure/minecraft_trials_edition":
                gemItem = GemItem.WIND_GEM;
                pos = BlockPos.containing(6968, 319, 6968);
                break;
            case "minecraft:adventure/sniper_duel":
                gemItem = GemItem.AURA_GEM;
                pos = BlockPos.containing(6968, 319, 6969);
                break;
            case "minecraft:nether/return_to_sender":
                gemItem = GemItem.CHAOS_GEM;
                pos = BlockPos.containing(6968, 319, 6970);
                break;
            case "minecraft:nether/distract_piglin":
                gemItem = GemItem.HABGIER_GEM;
                pos = BlockPos.containing(6969, 319, 6968);
                break;
            case "minecraft:nether/create_full_beacon":
                gemItem = GemItem.ORANGER_GEM;
                pos = BlockPos.containing(6969, 319, 6970);
                break;
            case "minecraft:adventure/fall_from_world_height":
                gemItem = GemItem.CYAN_GEM;
                pos = BlockPos.containing(6970, 319, 6968);
                break;
            case "minecraft:nether/explore_nether":
                gemItem = GemItem.GRUENER_GEM;
                pos = BlockPos.containing(6970, 319, 6969);
                break;
            case "minecraft:husbandry/kill_axolotl_target":
                gemItem = GemItem.ROSA_GEM;
                pos = BlockPos.containing(6970, 319, 6970);
                break;
            case "minecraft:end/kill_dragon":
                gemItem = GemItem.NINE_GEM;
                pos = BlockPos.containing(6969, 319, 6969);
                break;
            default:
                break;
        }

        // gemItem and pos are always set together, so this passes only for the mapped
        // advancements.
        if (gemItem != null && pos != null) {
            if (gemExists(pos)) {
                return;
            }
            // With a full inventory, addItem does not place the stack, and the marker stays unset.
            if (player.addItem(new ItemStack(gemItem.get()))) {
                setData(pos);
            }
        }
    }
    /**
     * Marks a gem as given by placing bedrock at its position; UPDATE_ALL notifies neighbours and
     * clients of the change.
     */
    public static void setData(BlockPos pos) {
    MinecraftServer minecraftServer = ServerLifecycleHooks.getCurrentServer();
    ServerLevel world = minecraftServer.getLevel(ServerLevel.OVERWORLD);

    world.setBlock(pos, Blocks.BEDROCK.defaultBlockState(), Block.UPDATE_ALL);
}
    /**
     * Returns true only if the block at the marker position is bedrock, which is what setData
     * places.
     */
    public static boolean gemExists(BlockPos pos) {
        MinecraftServer minecraftServer = ServerLifecycleHooks.getCurrentServer();
        ServerLevel world = minecraftServer.getLevel(ServerLevel.OVERWORLD);
   
        return world.getBlockState(pos).getBlock() == Blocks.BEDROCK;
    }
}
