// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new CopyOnWriteArrayList<>();

    public boolean contains(ItemStack stack) {
        return items.stream().anyMatch(item -> item.getItem() == stack.getItem());
    }
}
