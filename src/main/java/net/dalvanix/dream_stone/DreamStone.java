/*
 * Mod entry point. It queues the dream stone item and the real_unbreak data component on two
 * deferred registers; the component is saved and network-synced through RealUnbreakData's codecs.
 * Constructing the mod binds both registers to the mod bus and then loads
 * config/dream_stone-common.toml.
 */
package net.dalvanix.dream_stone;

import java.nio.file.Path;
import java.util.function.Supplier;
import net.dalvanix.dream_stone.component.RealUnbreakData;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(DreamStone.MODID)
public class DreamStone {
    public static final String MODID = "dream_stone";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.createDataComponents(MODID);

    /**
     * These suppliers only give a value once the registers are bound in the constructor; calling
     * get earlier fails.
     */
    public static final Supplier<DreamStoneItem> DREAM_STONE = ITEMS.register("dream_stone", DreamStoneItem::new);
    public static final Supplier<DataComponentType<RealUnbreakData>> REAL_UNBREAK = COMPONENTS.register("real_unbreak",
            () -> DataComponentType.<RealUnbreakData>builder().persistent(RealUnbreakData.CODEC).networkSynchronized(RealUnbreakData.STREAM_CODEC).build());

    public DreamStone(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        COMPONENTS.register(modEventBus);
        // The path is relative, so it resolves against the working directory the game runs in.
        Config.load(Path.of("config", MODID + "-common.toml"));
    }
}
