// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public static class RightClickItem extends PlayerEvent {
        private final ItemStack stack;

        /**
         * Takes the stack directly; Forge's event takes a hand and reads the held stack from it.
         */
        public RightClickItem(Player player, ItemStack stack) {
            super(player);
            this.stack = stack;
        }

        public ItemStack getItemStack() {
            return stack;
        }
    }
}
