/*
 * Starts the game once with a partial config, then checks that the buttons, keys, sorting and
 * tooltips follow it.
 */
package com.example.bettershulkers;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.bettershulkers.client.ShulkerTooltipData;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ConfigTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start("""
            {"enableTooltips": false, "enableCompactMode": false, "buttonWidth": 50, "showEmptyButton": false, "sortKey": "key.keyboard.r", "sortMergeStacks": false, "sortPrioritizeArmorWeapons": false}""");
    }

    @Test
    void screenAndTooltipFollowTheConfig() {
        class_1277 box = inventory("stone:40", "diamond_sword:1:1", "stone:30", "apple:5");
        class_495 screen = open(box);
        // With the empty button hidden, one button remains, and its method_46426 gives 220.
        assertEquals(List.of(220), buttons(screen).values().stream().map(class_4185::method_46426).toList());
        // 88 and 83 are GLFW's X and S, the default empty and sort keys, and neither acts. 82 is
        // R, the configured sortKey.
        assertFalse(screen.method_25404(88, 0, 0) || screen.method_25404(83, 0, 0));
        assertTrue(screen.method_25404(82, 0, 0));
        // With merging and tool priority off, the stones stay at 40 and 30, and the sword is not
        // moved to slot 0.
        assertEquals(List.of("0 apple 5", "1 diamond_sword 1", "2 stone 40", "3 stone 30"), contents(box));
        assertEquals(List.of("no tooltip component"), draw(box(null, stack("stone:64"))));
        assertEquals(List.of("Shulker Box", "Stone x64"), lines(box(null, stack("stone:64"))));
        ShulkerTooltipData data = new ShulkerTooltipData(class_2371.method_10213(27, stack("stone:64")), null);
        // Compact mode is off, so a box holding one kind of stackable item still gets height 60,
        // as the full grid does in ShulkerBoxTest.
        assertEquals(60, class_5684.method_32663(data).method_32661(new class_327()));
    }
}
