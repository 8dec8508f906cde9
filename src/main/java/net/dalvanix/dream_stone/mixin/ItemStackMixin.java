/*
 * Hooks the return of ItemStack.setDamageValue so that any stack with enabled RealUnbreakData has
 * its damage set back to 0 through the item's setDamage right after each write.
 */
package net.dalvanix.dream_stone.mixin;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.dalvanix.dream_stone.DreamStone;
import net.dalvanix.dream_stone.component.RealUnbreakData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ItemStack.class, priority = 1000000)
public abstract class ItemStackMixin {

    @Shadow
    public abstract boolean isDamageableItem();

    @Shadow
    public abstract Item getItem();

    @Inject(method = "setDamageValue", at = @At("RETURN"))
    private void onSetDamageValue(int pDamage, CallbackInfo ci) {
        // The double cast lets the mixin class compile; at runtime, this is the ItemStack being
        // modified.
        ItemStack self = (ItemStack) (Object) this;
        RealUnbreakData realUnbreakData = self.get(DreamStone.REAL_UNBREAK.get());

        if (realUnbreakData != null && realUnbreakData.enabled() && isDamageableItem()) {
            // 强制不能破损
            getItem().setDamage(self, 0);
        }
    }
}
