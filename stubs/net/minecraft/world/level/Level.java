// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && box.contains(e.getX(), e.getY(), e.getZ())).toList();
    }

    /**
     * Only records the call; Minecraft's explosion also breaks blocks and pushes and hurts nearby
     * entities.
     */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, radius, interaction));
    }

    public enum ExplosionInteraction {
        TNT
    }

    public record Explosion(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
    }
}
