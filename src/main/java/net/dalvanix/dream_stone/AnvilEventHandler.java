/*
 * Handles anvil updates: when a damageable item sits on the left and a dream stone on the right,
 * it offers a copy of the left item carrying the enabled RealUnbreakData component. Each failed
 * check returns without setting an output, so the event is left as it was. Items in
 * Config.bannedItems, or already carrying enabled data, get no result.
 */
package net.dalvanix.dream_stone;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.dalvanix.dream_stone.component.RealUnbreakData;

@EventBusSubscriber(modid = "dream_stone", bus = EventBusSubscriber.Bus.GAME)
public class AnvilEventHandler {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // 检查右侧是否是梦之石
        if (right.isEmpty() || !right.is(DreamStone.DREAM_STONE.get()))
            return;

        // 检查左侧是否是可损坏物品
        if (left.isEmpty() || !left.isDamageableItem())
            return;

        // 黑名单检查
        if (Config.bannedItems != null && Config.bannedItems.contains(left.getItem()))
            return;

        // 检查物品是否已经有真无耐数据
        RealUnbreakData existingData = left.get(DreamStone.REAL_UNBREAK.get());
        // Refusing already-enabled items means putting a second stone on the same item yields
        // nothing.
        if (existingData != null && existingData.enabled())
            return;

        // 创建输出物品
        ItemStack output = left.copy();

        // 添加真无耐数据组件
        output.set(DreamStone.REAL_UNBREAK.get(), RealUnbreakData.ENABLED);

        // 处理重命名
        if (event.getName() != null && !event.getName().isEmpty()) {
            output.set(DataComponents.CUSTOM_NAME, Component.literal(event.getName()));
        }

        // The result costs 30 levels and takes exactly one stone from the right slot.
        event.setOutput(output);
        event.setCost(30);
        event.setMaterialCost(1);
    }
}
