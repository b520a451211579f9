// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Starts empty and grows; Minecraft's list always keeps 36 slots, empty stacks included.
     */
    public final List<ItemStack> items = new ArrayList<>();

    public boolean contains(ItemStack stack) {
        return items.stream().anyMatch(item -> item.getItem() == stack.getItem());
    }
}
