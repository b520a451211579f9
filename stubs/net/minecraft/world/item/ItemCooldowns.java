// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    /**
     * Entries never count down; Minecraft's cooldowns expire as ticks pass.
     */
    public final Map<Item, Integer> ticks = new HashMap<>();

    public boolean isOnCooldown(ItemStack stack) {
        return ticks.getOrDefault(stack.getItem(), 0) > 0;
    }

    public void addCooldown(ItemStack stack, int ticks) {
        this.ticks.put(stack.getItem(), ticks);
    }
}
