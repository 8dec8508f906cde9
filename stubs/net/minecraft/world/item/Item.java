// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;

public class Item {
    final int durability;

    public Item(Properties properties) {
        durability = properties.durability;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, durability)));
    }

    public static class Properties {
        int durability;

        /**
         * stacksTo, rarity and fireResistant ignore their arguments here, while the game records
         * them as item components.
         */
        public Properties stacksTo(int count) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties fireResistant() { return this; }

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
