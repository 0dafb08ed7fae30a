/*
 * Starts the game without a config file, so the defaults apply and are written out. The tests then
 * check tooltip drawing, compact mode, tooltip lines, the Empty and Sort buttons and keys, and
 * focus. All tests share the one game and ServerPlayNetworking's single connectedPlayer.
 */
package com.example.bettershulkers;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ShulkerBoxTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
    }

    @Test
    void gridShowsEachSlotOnACardInTheBoxColour() {
        List<String> calls = draw(box(class_1767.field_7945, stack("stone:40"), stack("diamond_sword:1:1")));
        // FF3F1F59 is purple's 0x7F3FB2 with each channel halved: 0x7F to 0x3F, 0x3F to 0x1F and
        // 0xB2 to 0x59. Slots step 18 from 4,4, so slot 26, at column 8 and row 2, starts at
        // 148,40.
        assertTrue(calls.containsAll(List.of("size 168x60", "fill 0,0 to 168,60 color FF3F1F59", "fill 1,1 to 167,59 color FF7F3FB2",
            "count 40 at 4,4", "item diamond_sword at 22,4", "fill 148,40 to 164,56 color 80000000")));
        assertEquals("fill 1,1 to 167,59 color FF888888", draw(box(null, stack("stone"), stack("dirt"))).get(2));
    }

    @Test
    void oneStackableItemIsCompactUntilTheExpandKeyIsHeld() {
        class_1799 box = box(null, stack("stone:64"), stack("stone:64"), stack("stone:64"));
        // 192 is 3 × 64 stone, drawn at the default 75 percent text scale.
        assertTrue(draw(box).containsAll(List.of("size 180x38", "text \"Press [LEFT SHIFT] for details\" at 0,28 scale 1.00", "text \"192\" at -18,-8 scale 0.75")));
        // 340 is GLFW's left shift, the default expandKey.
        class_3675.HELD_KEYS.add(340);
        assertEquals("size 168x60", draw(box).get(0));
        class_3675.HELD_KEYS.clear();
        // Each of these three boxes (two kinds of block, two swords, and an empty box) still draws
        // the full grid.
        for (class_1799 grid : List.of(box(null, stack("stone"), stack("dirt")), box(null, stack("iron_sword:1:1"), stack("iron_sword")), box(null))) {
            assertEquals("size 168x60", draw(grid).get(0));
        }
    }

    @Test
    void onlyShulkerBoxesLoseTheirContentsLines() {
        class_1799 bundle = stack("bundle:1:1");
        bundle.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stack("stone:40"))));
        assertEquals(List.of("Shulker Box"), lines(box(null, stack("stone:40"))));
        assertEquals(List.of("Bundle", "Stone x40"), lines(bundle));
    }

    @Test
    void firstStartWritesTheDefaultConfig() throws Exception {
        String json = Files.readString(Game.dir.resolve("config/bettershulkers.json"));
        // Game.start(null) wrote no file, so this is the file the serializer wrote back from the
        // defaults.
        assertTrue(json.contains("\"expandKey\": \"key.keyboard.left.shift\"") && json.contains("\"buttonWidth\": 40"), json);
    }

    @Test
    void emptyMovesWhatFitsIntoThePlayerInventory() {
        class_1661 player = ServerPlayNetworking.connectedPlayer.method_31548();
        // With player slots 1 to 35 full of dirt, the 40 stone can only go to slot 0. After that
        // the apples find no room and stay in box slot 1.
        for (int i = 1; i < 36; i++) player.method_5447(i, stack("dirt:64"));
        class_1277 box = inventory("stone:40", "apple:5");
        click(open(box), "Empty");
        assertEquals(List.of("1 apple 5"), contents(box));
        player.method_5447(35, class_1799.field_8037);
        assertTrue(open(box).method_25404(88, 0, 0));
        // Player slot 35 is handler slot 53, as (53 - 18) % 36 = 35. The quick move scans down
        // from handler slot 62, and slots 62 to 54 are full, so the apples land in 53.
        assertEquals("apple 5", player.method_5438(35).toString());
    }

    @Test
    void sortMergesStacksAndPutsToolsThenArmourFirst() {
        class_1277 box = inventory("stone:40", "iron_helmet:1:1", "stone:30", "apple:5", "iron_sword:1:1", "wooden_pickaxe:1:1", "diamond_sword:1:1");
        click(open(box), "Sort");
        // Stone 40 + 30 merges into 64 and 6, and the swords and the pickaxe come before the
        // helmet, then the rest.
        assertEquals(List.of("0 diamond_sword 1", "1 iron_sword 1", "2 wooden_pickaxe 1", "3 iron_helmet 1", "4 apple 5", "5 stone 64", "6 stone 6"), contents(box));
        box = inventory("stone:30", "diamond_sword");
        // 83 is GLFW's S, the default sortKey.
        assertTrue(open(box).method_25404(83, 0, 0));
        assertEquals(List.of("0 diamond_sword 1", "1 stone 30"), contents(box));
    }

    @Test
    void aClickInTheButtonRowClearsTheFocus() {
        class_495 screen = open(inventory());
        screen.method_25395(buttons(screen).get("Sort"));
        screen.method_25402(50, 50, 0);
        assertNotNull(screen.method_25399());
        screen.method_25402(228, 45, 0);
        assertNull(screen.method_25399());
    }
}
