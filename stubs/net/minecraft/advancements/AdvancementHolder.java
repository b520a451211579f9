// Stand-in for Minecraft's AdvancementHolder.
package net.minecraft.advancements;

public record AdvancementHolder(String id) {
    @Override
    public String toString() {
        return id;
    }
}
