// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);

    public MinecraftServer() {
        ServerLifecycleHooks.currentServer = this;
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return key.equals(Level.OVERWORLD) ? overworld : null;
    }
}
