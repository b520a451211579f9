// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class BuildCreativeModeTabContentsEvent {
    private final CreativeModeTabs tabKey;
    public final List<Item> items = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTabs tabKey) {
        this.tabKey = tabKey;
    }

    public CreativeModeTabs getTabKey() {
        return tabKey;
    }

    /**
     * Collects the item itself; Forge's event adds an ItemStack to the tab's entries.
     */
    public void accept(Supplier<? extends Item> item) {
        items.add(item.get());
    }
}
