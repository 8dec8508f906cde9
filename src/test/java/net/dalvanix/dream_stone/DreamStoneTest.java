/*
 * Drives the anvil and tooltip handlers through Game, reloading Config from a file under
 * src/test/resources before each run so settings don't carry over between tests. Each run returns
 * a summary line, then a damage line, then the tooltip lines.
 */
package net.dalvanix.dream_stone;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.Game;

class DreamStoneTest {
    static final String SWORD = "minecraft:diamond_sword";
    static final String STONE = "dream_stone:dream_stone";

    static {
        // Game.load applies the mixins and constructs the mod, so it has to run once before any
        // test touches items.
        Game.load();
    }

    static List<String> run(String config, String... args) {
        Config.load(Path.of("src/test/resources", config));
        return Game.run(args);
    }

    @Test
    void anvilUpgradesAndRenames() {
        assertEquals("name Excalibur, RealUnbreakData[enabled=true], cost 30, material cost 1", run("none", SWORD, STONE, "Excalibur").get(0));
    }

    @Test
    void anvilRefusesOtherCombinations() {
        assertEquals(List.of("no output"), run("none", "minecraft:stick", STONE));
        assertEquals(List.of("no output"), run("none", SWORD, SWORD));
        assertEquals(List.of("no output"), run("banned.toml", SWORD, STONE));
    }

    @Test
    void enabledStackNeverBreaks() {
        // Game sets damage 10 on both stacks, and only the upgraded output is expected to stay at
        // 0.
        assertEquals("damage 10: output 0, plain 10", run("none", SWORD, STONE).get(1));
    }

    @Test
    void tooltipGetsRainbowLine() {
        // Game seeds four tooltip lines, so list indices 2 to 6 are the tooltip, with the added
        // line expected at tooltip index 3.
        assertEquals(List.of("line", "line", "line", "梦之石", "line"), run("none", SWORD, STONE).subList(2, 7));
        assertEquals("Hi", run("text.toml", SWORD, STONE).get(5));
    }
}
