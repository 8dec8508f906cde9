package net.dalvanix.dream_stone.mixins.api;

/**
 * Interface for additional accessors for ItemStack.
 */
public interface IItemStackMixin {
    /**
     * Whether the stack is flagged as a lethal tempo shot.
     */
    boolean ue$isLethalTempoShoot();

    /**
     * @see #ue$isLethalTempoShoot()
     */
    void ue$setLethalTempoShoot(boolean lethalTempoShoot);
}
