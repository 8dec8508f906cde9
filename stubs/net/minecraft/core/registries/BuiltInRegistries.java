// Stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * An unknown id gives null from this map, unlike the game's defaulted item registry, which
     * gives its default item.
     */
    public static final Map<ResourceLocation, Item> ITEM = new HashMap<>(Map.of(
            ResourceLocation.parse("minecraft:diamond_sword"), new Item(new Item.Properties().durability(1561)),
            ResourceLocation.parse("minecraft:stick"), new Item(new Item.Properties())));
}
