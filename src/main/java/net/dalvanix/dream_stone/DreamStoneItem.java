/*
 * Defines the dream stone item, which stacks to one, has epic rarity and resists fire.
 */
package net.dalvanix.dream_stone;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DreamStoneItem extends Item {

    public DreamStoneItem() {
        super(new Properties()
                .stacksTo(1) // 堆叠只能设为1
                .rarity(Rarity.EPIC)
                .fireResistant());
    }
}
