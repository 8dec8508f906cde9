/*
 * Reads the mod's TOML settings into static fields. Each id under bannedItems is parsed and looked
 * up in the item registry, and tooltipText is kept as read.
 */
package net.dalvanix.dream_stone;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Config {
    public static Set<Item> bannedItems;
    public static String tooltipText;

    public static void load(Path file) {
        // With READ_NOTHING a missing file gives an empty config, so bannedItems ends up empty and
        // tooltipText null.
        var config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        // A new set on each call means a reload replaces the earlier ban list instead of adding to
        // it.
        bannedItems = new HashSet<>();
        for (String id : config.getOrElse("bannedItems", List.<String>of())) {
            bannedItems.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
        }
        tooltipText = config.get("tooltipText");
    }
}
