// Stand-in for Forge's AdvancementEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.world.entity.player.Player;

public class AdvancementEvent {
    public static class AdvancementEarnEvent extends PlayerEvent {
        private final AdvancementHolder advancement;

        public AdvancementEarnEvent(Player player, AdvancementHolder advancement) {
            super(player);
            this.advancement = advancement;
        }

        public AdvancementHolder getAdvancement() {
            return advancement;
        }
    }
}
