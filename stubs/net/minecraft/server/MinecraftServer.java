// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() {
        ServerLifecycleHooks.currentServer = this;
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return key.equals(Level.OVERWORLD) ? overworld : null;
    }

    /**
     * Always queues the task; Minecraft's execute runs it at once when called on the server
     * thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
