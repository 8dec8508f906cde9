// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(String modid, Map<ResourceLocation, T> registry, List<Runnable> entries) {
    public static DeferredRegister<Item> createItems(String modid) { return new DeferredRegister<>(modid, BuiltInRegistries.ITEM, new ArrayList<>()); }
    public static DeferredRegister<DataComponentType<?>> createDataComponents(String modid) { return new DeferredRegister<>(modid, new HashMap<>(), new ArrayList<>()); }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        var id = new ResourceLocation(modid, name);
        entries.add(() -> registry.put(id, supplier.get()));
        return () -> (I) Objects.requireNonNull(registry.get(id));
    }

    /**
     * Ignores the bus and fills the registry at once, where NeoForge listens for the bus's
     * RegisterEvent.
     */
    public void register(IEventBus bus) {
        entries.forEach(Runnable::run);
    }
}
