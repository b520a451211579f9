/*
 * Declares nine plain gem items on one deferred register bound to the mod id, each registered
 * under a lowercase name ending in _gem. The items are built only when the mod bus that the
 * register is attached to posts its registration event, so the RegistryObject fields hold nothing
 * until then.
 */
package de.drararix;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GemItem {
    /**
     * Entries take the mod id as namespace, which the search-tab test expects as
     * supergems:wind_gem and so on.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Supergems.MODID);

    /**
     * The name appears twice, as entry name and as the item's id key, and a new gem must use one
     * string for both or the two ids differ.
     */
    public static final RegistryObject<Item> WIND_GEM = ITEMS.register("wind_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("wind_gem"))));
    public static final RegistryObject<Item> AURA_GEM = ITEMS.register("aura_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("aura_gem"))));
    public static final RegistryObject<Item> CHAOS_GEM = ITEMS.register("chaos_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("chaos_gem"))));
    public static final RegistryObject<Item> HABGIER_GEM = ITEMS.register("habgier_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("habgier_gem"))));
    public static final RegistryObject<Item> ORANGER_GEM = ITEMS.register("oranger_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("oranger_gem"))));
    public static final RegistryObject<Item> CYAN_GEM = ITEMS.register("cyan_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("cyan_gem"))));
    public static final RegistryObject<Item> GRUENER_GEM = ITEMS.register("gruener_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("gruener_gem"))));
    public static final RegistryObject<Item> ROSA_GEM = ITEMS.register("rosa_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("rosa_gem"))));
    public static final RegistryObject<Item> NINE_GEM = ITEMS.register("nine_gem", () -> new Item(new Item.Properties().setId(ITEMS.key("nine_gem"))));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
