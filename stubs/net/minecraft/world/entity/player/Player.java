// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Map<MobEffects, MobEffectInstance> effects = new TreeMap<>();

    public Player(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean addItem(ItemStack stack) {
        // The main inventory holds 36 stacks.
        return inventory.items.size() < 36 && inventory.items.add(stack);
    }

    /**
     * Always replaces an effect of the same type; Minecraft instead merges them, keeping the
     * stronger or longer one.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffects effect) {
        return effects.get(effect);
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }
}
