/*
 * Drives the mod through a Main game object that runs text commands such as key, give, shift,
 * click, screen and save, then checks the server's stored box, both handlers or the printed
 * screen; the last two tests build NBT or page data directly instead.
 */
package epc.cloud_box.debug;

import static org.junit.jupiter.api.Assertions.*;

import epc.cloud_box.debug.data.CloudBoxPlayerData;
import epc.cloud_box.debug.data.CloudBoxState;
import epc.cloud_box.debug.networking.payload.ChangePagePayload;
import epc.cloud_box.debug.screen.CloudBoxScreen;
import epc.cloud_box.debug.screen.CloudBoxScreenHandler;
import epc.cloud_box.debug.screen.PageViewInventory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CloudBoxTest {
    @TempDir
    Path dir;

    // Runs command lines through the start and returns what they print.
    static String run(Main game, String... lines) {
        // Each line gets its own autoflushing stream over the same buffer, so all output gathers
        // in order.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : lines) game.run(line, new PrintStream(out, true));
        return out.toString();
    }

    static CloudBoxPlayerData box(Main game) {
        return CloudBoxState.getServerState(game.server).getPlayerData(game.player.method_5667());
    }

    @Test
    void keyOpensTheFirstPageOfMaxPages() throws Exception {
        Main game = new Main(dir, "Player");
        String shown = run(game, "key", "screen");
        assertInstanceOf(CloudBoxScreen.class, game.client.field_1755);
        // Both the server's and the client's handler must report page 0 of 5, which shows the
        // properties reached the client.
        for (Object handler : List.of(game.player.field_7512, game.client.field_1724.field_7512)) {
            assertEquals(List.of(0, 5), List.of(((CloudBoxScreenHandler) handler).getCurrentPage(), ((CloudBoxScreenHandler) handler).getTotalPages()));
        }
        // Pages print one-based, and the button at 267,13, which a click at 271,17 uses to go
        // back, is inactive on the first page.
        assertTrue(shown.contains("\"Cloud Box\"") && shown.contains("\"1/5\"") && shown.contains("inactive at 267,13") && shown.contains("active at 281,13"), shown);
    }

    @Test
    void editedConfigAppliesAtTheNextOpenAndAMalformedOneGivesDefaults() throws Exception {
        Main game = new Main(dir, "Player");
        run(game, "key");
        Path config = dir.resolve("config/epc-cloud-box.json");
        // Written after an open, the new limit of 3 shows only at the next open, both on screen
        // and in the stored data.
        Files.writeString(config, "{\"maxPages\": 3}");
        assertTrue(run(game, "close", "key", "screen").contains("\"1/3\""));
        assertEquals(3, box(game).getMaxPages());
        // Cut-off JSON makes Gson throw, so load falls back to the default of 5.
        Files.writeString(config, "{\"maxPages\": ");
        assertTrue(run(game, "close", "key", "screen").contains("\"1/5\""));
    }

    @Test
    void shiftClickMovesAStackIntoThePageAndBack() throws Exception {
        Main game = new Main(dir, "Player");
        // Handler slot 81 is hotbar slot 0, where give put the diamonds; shifted in, they take the
        // page's first empty slot, 0.
        run(game, "give minecraft:diamond 10", "key", "shift 81");
        assertEquals("10 minecraft:diamond", box(game).getPage(0).get(0).toString());
        // Shifting box slot 0 fills the player's inventory from the end, so the stack lands in
        // hotbar slot 8.
        run(game, "shift 0");
        assertTrue(box(game).getPage(0).get(0).method_7960());
        assertEquals("10 minecraft:diamond", game.player.method_31548().field_7547.get(8).toString());
    }

    @Test
    void pageButtonsShowTheSyncedPageWithItsOwnStacks() throws Exception {
        Main game = new Main(dir, "Player");
        run(game, "give minecraft:diamond 10", "give minecraft:stone 5", "key", "shift 81");
        // The click moves to page index 1, and the stone in hotbar slot 1, handler slot 82, goes
        // into that page's slot 0.
        String second = run(game, "click 285 17", "shift 82", "screen");
        assertTrue(second.contains("\"2/5\"") && second.contains("slot 0: 5 minecraft:stone"), second);
        String first = run(game, "click 271 17", "screen");
        assertTrue(first.contains("\"1/5\"") && first.contains("slot 0: 10 minecraft:diamond"), first);
        assertEquals("5 minecraft:stone", box(game).getPage(1).get(0).toString());
    }

    @Test
    void pageRequestsBelowZeroOrAtTheTotalChangeNothing() throws Exception {
        Main game = new Main(dir, "Player");
        run(game, "key");
        // Both lie outside 0 to 4 for five pages; send delivers at once here, so the checks right
        // after see the outcome.
        ClientPlayNetworking.send(new ChangePagePayload(-1));
        ClientPlayNetworking.send(new ChangePagePayload(5));
        assertEquals(0, ((CloudBoxScreenHandler) game.player.field_7512).getCurrentPage());
        assertTrue(run(game, "screen").contains("\"1/5\""));
    }

    @Test
    void theBoxLastsWithTheWorld() throws Exception {
        Main game = new Main(dir, "Player");
        // Each next click moves one page on, so diamonds go to page index 1 and stone to index 2
        // before save writes the world.
        run(game, "give minecraft:diamond 10", "give minecraft:stone 5", "key", "click 285 17", "shift 81", "click 285 17", "shift 82", "save");
        CloudBoxState loaded = CloudBoxState.getServerState(new MinecraftServer(dir.resolve("world").toFile()));
        CloudBoxPlayerData data = loaded.getPlayerData(game.player.method_5667());
        assertEquals("10 minecraft:diamond", data.getPage(1).get(0).toString());
        assertEquals("5 minecraft:stone", data.getPage(2).get(0).toString());
    }

    @Test
    void loadSkipsBadKeysFixesMaxPagesAndKeeps54Slots() {
        class_2499 items = new class_2499();
        // Sixty entries, only index 1 a real stack; the rest are compounds with no id.
        for (int i = 0; i < 60; i++) items.add(i == 1 ? new class_1799("minecraft:stone", 3).method_57358(null) : new class_2487());
        class_2487 page = new class_2487();
        page.method_10566("items", items);
        class_2487 player = new class_2487();
        player.method_10566("pages", new class_2499());
        player.method_10554("pages", 10).add(page);
        class_2487 players = new class_2487();
        // The unparseable key must be skipped while the same compound under a real UUID still
        // loads.
        players.method_10566("not-a-uuid", player);
        UUID id = UUID.randomUUID();
        players.method_10566(id.toString(), player);
        class_2487 root = new class_2487();
        root.method_10566("players", players);

        // The player compound has no max-page entry, yet 5 comes back, and only the first 54 of
        // the 60 items are kept.
        CloudBoxPlayerData data = CloudBoxState.fromNbt(root, null).getPlayerData(id);
        assertEquals(5, data.getMaxPages());
        assertEquals(54, data.getPage(0).size());
        assertTrue(data.getPage(0).get(0).method_7960());
        assertEquals("3 minecraft:stone", data.getPage(0).get(1).toString());
    }

    @Test
    void pageViewInventoryEmptiesSplitSlotsClampsStacksAndClearsOnlyItsPage() {
        CloudBoxPlayerData data = new CloudBoxPlayerData(5);
        PageViewInventory inventory = new PageViewInventory(data, 0, null);
        inventory.method_5447(0, new class_1799("minecraft:stone", 10));
        // Taking all 10 leaves the shared empty stack itself in the data, not a zero-count stack.
        inventory.method_5434(0, 10);
        assertSame(class_1799.field_8037, data.getPage(0).get(0));
        inventory.method_5447(1, new class_1799("minecraft:stone", 100));
        assertEquals(99, data.getPage(0).get(1).method_7947());
        inventory.switchToPage(1);
        inventory.method_5447(0, new class_1799("minecraft:dirt", 1));
        // Clearing page index 1 empties the view but leaves page 0's 99 stones.
        inventory.method_5448();
        assertTrue(inventory.method_5442() && data.getPage(0).get(1).method_7947() == 99);
    }
}
