// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public record ItemStack(Item item, Map<DataComponentType<?>, Object> components) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(Item item) {
        this(item, new HashMap<>());
    }

    public boolean isEmpty() { return item == null; }
    public boolean is(Item other) { return item == other; }
    /**
     * Checks only durability; the game also needs a damage component and no unbreakable one.
     */
    public boolean isDamageableItem() { return item.durability > 0; }
    public Item getItem() { return item; }
    public ItemStack copy() { return new ItemStack(item, new HashMap<>(components)); }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public void setDamageValue(int damage) {
        getItem().setDamage(this, damage);
    }

    public int getDamageValue() { return (Integer) components.getOrDefault(DataComponents.DAMAGE, 0); }
}
