// Stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.ItemStack;

public class AnvilUpdateEvent {
    final ItemStack left;
    final ItemStack right;
    final String name;
    ItemStack output = ItemStack.EMPTY;
    long cost;
    int materialCost;

    /**
     * Takes no player or base cost and can't be canceled, unlike NeoForge's event.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name) {
        this.left = left;
        this.right = right;
        this.name = name;
    }

    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public String getName() { return name; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack output) { this.output = output; }
    public long getCost() { return cost; }
    public void setCost(long cost) { this.cost = cost; }
    public int getMaterialCost() { return materialCost; }
    public void setMaterialCost(int materialCost) { this.materialCost = materialCost; }
}
