/*
 * Adds a bold, animated blue-to-pink line to the tooltip of any stack whose RealUnbreakData is
 * enabled. onItemTooltip picks the text, falling back to 梦之石 when Config.tooltipText is null.
 * addRainbowTooltip colors the text one character at a time from the current clock, so the colors
 * are recomputed each time the event fires.
 */
package net.dalvanix.dream_stone;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.dalvanix.dream_stone.component.RealUnbreakData;

@EventBusSubscriber(modid = "dream_stone", bus = EventBusSubscriber.Bus.GAME)
public class ItemRainbowTooltipEvent {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // 检查是否有"真无耐"属性
        RealUnbreakData realUnbreakData = stack.get(DreamStone.REAL_UNBREAK.get());
        if (realUnbreakData != null && realUnbreakData.enabled()) {
            // 使用配置中的文本，如果没有则使用默认文本
            String displayText = Config.tooltipText != null ? Config.tooltipText : "梦之石";
            addRainbowTooltip(event.getToolTip(), displayText, 3);
        }
    }

    private static void addRainbowTooltip(List<Component> tooltip, String text, int index) {
        // The later time / 250L is long division, so preciseTime is a whole number that rises by 1
        // every 250 ms and the colors shift in steps.
        long time = System.currentTimeMillis();
        MutableComponent coloredText = Component.empty();

        // ==================== 参数调整区 ====================

        double globalSpeed = 5.0;

        // 颜色波密度控制 - 值越小颜色变化越平滑(更少颜色循环)
        double characterSpacing = 0.25;

        // 计算全局时间因子(每250毫秒加1)
        double preciseTime = time / 250L;

        // 调整各颜色相位以避免灰色区域
        // 通过确保相位的差距不会让所有颜色同时升高或降低
        double bluePhase = 0.0; // 蓝色起始相位
        double purplePhase = 2.0943951023931953; // 紫色起始相位 (2π/3)
        double pinkPhase = 4.1887902047863905; // 粉色起始相位 (4π/3)

        // Each character's phase lead is i / length × 0.25 × 2π, so the whole string spans under a
        // quarter turn; for 4 characters, i = 2 gives about 0.785 rad.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // 计算每个字符的位置偏移
            double characterOffset = (double) i / text.length() * characterSpacing;

            // 使用时间和位置叠加计算颜色
            double timeOffset = preciseTime + characterOffset * Math.PI * 2;

            // 基础正弦波计算 - 调整振幅和偏移以实现更亮的颜色
            double blue = Math.sin(timeOffset + bluePhase) * 0.35 + 0.65; // 蓝色: 0.30 - 1.0
            double red = Math.sin(timeOffset + pinkPhase) * 0.25 + 0.55; // 红色: 0.30 - 0.80
            double green = Math.sin(timeOffset + purplePhase) * 0.30 + 0.50; // 绿色: 0.20 - 0.80

            // 转换为RGB颜色 - 增加基础亮度
            red = red * 80 + 140; // 范围: 164-204
            green = green * 70 + 110; // 范围: 124-166
            blue = blue * 100 + 155; // 范围: 185-255

            // 亮度调制
            double brightnessModulation = 0.9 + 0.1 * Math.sin(preciseTime * 1.0 + i * 0.15);
            // The modulation lies between 0.8 and 1.0, so red can dim to about 131, green to 99
            // and blue to 148.
            red *= brightnessModulation;
            green *= brightnessModulation;
            blue *= brightnessModulation;

            // 确保最终颜色值在范围内
            int finalRed = Math.max(140, Math.min(220, (int) Math.round(red)));
            // The lower clamps lift those dimmed values back to 140, 110 and 155, while the peaks
            // of 204, 166 and 255 stay within the upper bounds.
            int finalGreen = Math.max(110, Math.min(180, (int) Math.round(green)));
            int finalBlue = Math.max(155, Math.min(255, (int) Math.round(blue)));

            // The channels are packed as 0xRRGGBB, the form Style.withColor takes.
            int color = (finalRed << 16) | (finalGreen << 8) | finalBlue;

            // 创建样式化的字符组件
            MutableComponent styledChar = Component.literal(String.valueOf(c))
                    .withStyle(Style.EMPTY.withColor(color));
            coloredText.append(styledChar);
        }

        // 添加到tooltip列表中
        if (index < tooltip.size()) {
            // With index 3, the line lands fourth when the tooltip already has more than three
            // lines; shorter tooltips get it appended.
            tooltip.add(index, coloredText.withStyle(Style.EMPTY.withBold(true)));
        } else {
            tooltip.add(coloredText.withStyle(Style.EMPTY.withBold(true)));
        }
    }
}
