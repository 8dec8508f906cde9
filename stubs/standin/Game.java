// Stand-in for the game and for the part of NeoForge that applies mixins.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.dalvanix.dream_stone.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Game extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    final Map<IPropertyKey, Object> properties = new HashMap<>();
    IMixinTransformer transformer;

    record Key(String name) implements IPropertyKey {}

    public String getName() { return "standin"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
            ByteBuddyAgent.install().addTransformer(this);
        }
    }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    /**
     * Reads the untransformed bytes whatever runTransformers says, though the Mixin interface
     * expects transformers to run when it is true.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        return transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), name.replace('/', '.'), bytes);
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

    public void setProperty(IPropertyKey key, Object value) {
        properties.put(key, value);
    }

    public static void load() {
        MixinBootstrap.init();
        for (Config mixin : new TomlParser().parse(Game.class.getResource("/META-INF/neoforge.mods.toml")).<List<Config>>get("mixins")) {
            Mixins.addConfiguration(mixin.get("config"));
        }
        // Passes an empty bus, where FML hands the mod its own mod event bus.
        new DreamStone(new IEventBus() {});
    }

    public static List<String> run(String... args) {
        var event = new AnvilUpdateEvent(stack(args[0]), stack(args[1]), args.length > 2 ? args[2] : "");
        // Calls the handlers directly, where NeoForge posts the event on its game bus to
        // subscribed listeners.
        AnvilEventHandler.onAnvilUpdate(event);
        var output = event.getOutput();
        if (output.isEmpty()) {
            return List.of("no output");
        }
        var name = output.get(DataComponents.CUSTOM_NAME);
        output.setDamageValue(10);
        event.getLeft().setDamageValue(10);
        var lines = new ArrayList<>(List.of("name " + (name == null ? "none" : name.getString()) + ", " + output.get(DreamStone.REAL_UNBREAK.get())
                + ", cost " + event.getCost() + ", material cost " + event.getMaterialCost(),
                "damage 10: output " + output.getDamageValue() + ", plain " + event.getLeft().getDamageValue()));
        var tooltip = new ArrayList<Component>(Collections.nCopies(4, Component.literal("line")));
        ItemRainbowTooltipEvent.onItemTooltip(new ItemTooltipEvent(output, tooltip));
        tooltip.forEach(line -> lines.add(line.getString()));
        return lines;
    }

    static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))); }

    public static void main(String[] args) {
        load();
        run(args).forEach(System.out::println);
    }
}
