/*
 * Handles gem behaviour for players on the Forge event bus: each player tick refreshes passive
 * effects for every gem found in the inventory, and a right-click with a gem triggers that gem's
 * active ability on the server. Active abilities check and then set the item cooldown, so one use
 * locks the gem for the cooldown time. The aura push and the NineGem's delayed penalty run on
 * java.util.Timer threads and hand their world work back to the server thread through execute.
 */
package de.drararix;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryObject;

public class GemEffects {
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Passive effects are applied once per tick in the END phase, with no side check, so this
        // runs wherever the event fires.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            checkAndApplyPermanentEffects(player);
        }
    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        
        // Abilities run only on the logical server, so effects, cooldowns and explosions are not
        // triggered a second time by the client.
        if (!player.level().isClientSide) {
            applyGemEffects(player, stack);
        }
    }

    /**
     * Each passive effect lasts 219 ticks (about 11 seconds) and is re-applied every tick while
     * the gem is carried, so it never runs out; after the gem leaves the inventory it fades within
     * that time. The true and false flags make the effects ambient with no particles.
     */
    private void checkAndApplyPermanentEffects(Player player) {
        // Windgem - Langsamer Fall
        if (hasGemInInventory(player, GemItem.WIND_GEM)) {
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 219, 0, true, false));
        }
        // Auragem - Glück
        if (hasGemInInventory(player, GemItem.AURA_GEM)) {
            // Amplifier 3 is Luck IV; the greed gem adds the same instance, so carrying both just
            // refreshes it.
            player.addEffect(new MobEffectInstance(MobEffects.LUCK, 219, 3, true, false));
        }
        // Orangergem - Widerstand
        if (hasGemInInventory(player, GemItem.ORANGER_GEM)) {
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 219, 0, true, false));
        }
        // Cyangem - Delphin gunst und null fallschaden
        if (hasGemInInventory(player, GemItem.CYAN_GEM)) {
            player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 219, 0, true, false));
            // Resetting the accumulated fall distance every tick means landing never deals fall
            // damage while the cyan gem is carried.
            player.fallDistance = 0;
        }
        // Gruenergem - Haste
        if (hasGemInInventory(player, GemItem.GRUENER_GEM)) {
            player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 219, 0, true, false));
        }
        // Rosagem - Regeneration
        if (hasGemInInventory(player, GemItem.ROSA_GEM)) {
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 219, 0, true, false));
        }
        // Habgiergem - Glück und Haste
        if (hasGemInInventory(player, GemItem.HABGIER_GEM)) {
        player.addEffect(new MobEffectInstance(MobEffects.LUCK, 219, 3, true, false));
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 219, 0, true, false));
        }
        // NineGem - Feuerresistenz und Nachtsicht
        if (hasGemInInventory(player, GemItem.NINE_GEM)) {
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 219, 3, true, false));
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 219, 0, true, false));
        }
    }

    private void applyGemEffects(Player player, ItemStack stack) {
        // A gem still on cooldown does nothing; gems with no branch below also get no cooldown
        // set.
        if (player.getCooldowns().isOnCooldown(stack)) return;

        if (stack.getItem() == GemItem.WIND_GEM.get()) {
            // Windgem - Speed 2 für die eingestellte Dauer
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, Config.getWindSchubDauer() * 20, 1));
            // Seconds are converted to ticks: the default duration and cooldown of 30 seconds both
            // become 600 ticks.
            player.getCooldowns().addCooldown(stack, Config.WIND_SCHUB_ABKLINGZEIT.get() * 20); 
        }
        else if (stack.getItem() == GemItem.AURA_GEM.get()) {
            // Auragem - Stöße Gegner weg
            pushNearbyEntities(player);
            // Fixed cooldowns in ticks: 600 is 30 seconds here, and 900 below is 45 seconds.
            player.getCooldowns().addCooldown(stack, 600);
        }
        else if (stack.getItem() == GemItem.CHAOS_GEM.get()) {
            // Chaosgem - Explosion + Schutz
            explodeAndProtect(player);
            player.getCooldowns().addCooldown(stack, 900);
        }
        else if (stack.getItem() == GemItem.CYAN_GEM.get()) {
            //Cyangem - Levitation für sich und Spieler in der Nähe
            player.level().getEntities(player, player.getBoundingBox().inflate(10)).forEach(entity -> {
                // getEntities excludes the user itself, so only other players within the area
                // widened by 10 blocks receive Levitation X for 5 seconds; the user gets it in the
                // separate call below.
                if (entity instanceof Player) {
                    ((Player) entity).addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100, 9));
                }
            });
            player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100, 9));
            player.getCooldowns().addCooldown(stack, 900); 
        }
        else if (stack.getItem() == GemItem.ROSA_GEM.get()) {
            //Rosagem - Langsamkeit und starker Widerstand
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 160, 9));
            // Resistance at amplifier 99 blocks all damage for 5 seconds, while Slowness X holds
            // the player for 8 seconds.
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 99));
            player.getCooldowns().addCooldown(stack, 900); 
        }
        
       else if (stack.getItem() == GemItem.NINE_GEM.get()) {
        //NineGem - viele gute Effekte, danach schlechte Effekte
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.JUMP,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,200,1)); 
        player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION,200,1)); 
        player.addEffect(new MobEffectInstance(MobEffects.SATURATION,200,1)); 
        player.addEffect(new MobEffectInstance(MobEffects.LUCK,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE,200,1));
        player.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE,200,1));
        // The positive effects last 200 ticks (10 seconds), and badEffects starts its countdown
        // right away, so the penalty begins near the end of that window.
        badEffects(player);
        // 2400 ticks is a two-minute cooldown.
        player.getCooldowns().addCooldown(stack, 2400);
        }
    }
    /**
     * The timer fires immediately and then every 1000 ms, so the tenth run, roughly 9 seconds
     * after use, queues Weakness, Slowness and Nausea onto the server thread and then stops the
     * timer.
     */
    private void badEffects(Player player) {
        Timer timer = new Timer();
        int begin = 0;
        int timeInterval = 1000;
    
        timer.scheduleAtFixedRate(new TimerTask() {
            int counter = 0;
            @Override
            public void run() {
                counter++;
                if (counter >= 10) {
                    // Weakness III for 20 s, Slowness III and Nausea III for 10 s each, added on the
                    // server thread.
                    player.getServer().execute(() -> {
                    player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 400, 2));
                    player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 200, 2));
                    player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200,2));
                    });
                    timer.cancel();
                }
            }
        }, begin, timeInterval);
    }
    private void pushNearbyEntities(Player player) {
        double range = Config.AURA_REICHWEITE.get();
        int Sekunden = Config.AURA_DAUER.get();
        // Stößt jede Sekunde für die eingestellte Dauer Gegner weg
        Timer timer = new Timer();
        int begin = 0;
        int timeInterval = 1000;
    
        timer.scheduleAtFixedRate(new TimerTask() {
            int counter = 0;
    
            @Override
            public void run() {
                counter++;
                // The check comes before the push, and cancelling does not abort the current run,
                // so the final run still pushes: with auraDauer 5, runs at 0 to 4 seconds give
                // five pushes.
                if (counter >= Sekunden) {
                    timer.cancel();
                }
        // Entities are only read and moved on the server thread.
        player.getServer().execute(() -> player.level().getEntities(player, player.getBoundingBox().inflate(range)).forEach(entity -> {
            // Only non-player entities are pushed, so other players stay in place.
            if (!(entity instanceof Player)) {
                double dx = entity.getX() - player.getX();
                double dz = entity.getZ() - player.getZ();
                // Horizontal distance only; a zero distance is skipped to avoid dividing by zero
                // when an entity stands exactly on the player.
                double distance = Math.sqrt(dx * dx + dz * dz);
                
                if (distance > 0) {
                    // Sets a velocity of 2 along the unit direction away from the player plus a
                    // lift of 0.5: for dx 3 and dz 4, distance 5 gives (1.2, 0.5, 1.6).
                    entity.setDeltaMovement(dx / distance * 2.0, 0.5, dz / distance * 2.0);
                }
            }
        }));
    }
    }, begin,timeInterval);
        }
    /**
     * Resistance III for 5 seconds is added before the blast, so it already applies when the
     * explosion of power 3 hits the player, who is passed as its source entity.
     */
    private void explodeAndProtect(Player player) {
        // Widerstand
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 2));
        
        // explosion
        player.level().explode(
            player,
            player.getX(),
            player.getY(),
            player.getZ(),
            3.0f,
            Level.ExplosionInteraction.TNT
        );
    }

    /**
     * Looks for the gem by asking the inventory whether it contains a new one-item stack of that
     * gem.
     */
    private boolean hasGemInInventory(Player player, RegistryObject<Item> gem) {
        return player.getInventory().contains(new ItemStack(gem.get())); 
    }
}
