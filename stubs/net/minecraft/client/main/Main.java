// Stand-in for the game and its loader: loads the mod and plays typed commands.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static final Gson GSON = new Gson();
    private static boolean modLoaded;
    public final class_310 client = new class_310();
    public final MinecraftServer server;
    public final class_3222 player;

    public Main(Path gameDir, String name) throws ReflectiveOperationException {
        FabricLoader.getInstance().gameDir = gameDir;
        if (!modLoaded) {
            modLoaded = true;
            JsonObject mod = GSON.fromJson(resource("/fabric.mod.json"), JsonObject.class);
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
            // Only this mod's en_us file is read, while Minecraft loads the file for the chosen
            // language.
            class_2561.LANGUAGE.putAll(GSON.fromJson(resource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
        }
        server = new MinecraftServer(gameDir.resolve("world").toFile());
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        player = new class_3222(server, client, uuid);
        client.field_1724 = new class_1657(uuid);
        client.connection = player;
    }

    private static Reader resource(String path) { return new InputStreamReader(Main.class.getResourceAsStream(path), StandardCharsets.UTF_8); }

    public static void main(String[] args) throws Exception {
        Main game = new Main(Path.of(args.length > 0 ? args[0] : "run"), args.length > 1 ? args[1] : "Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && game.run(line, System.out); line = in.readLine()) {}
        game.save();
    }

    /**
     * Only the overworld's persistent state is written here, while Minecraft's save also writes
     * chunks, player data and level data.
     */
    public void save() { server.method_3847(class_1937.field_25179).method_17983().method_125(); }

    // One command, then a server tick, a client tick and a frame that prints nothing; false once the player quits.
    public boolean run(String line, PrintStream out) {
        String[] words = line.trim().split("\\s+");
        class_1703 menu = player.field_7512;
        switch (words[0]) {
            case "key" -> {
                if (client.field_1755 == null) class_304.method_1420(new class_3675.class_306(89));
            }
            case "give" -> player.method_31548().method_7394(new class_1799(words[1], Integer.parseInt(words[2])));
            case "slot" -> leftClick(menu, menu.method_7611(Integer.parseInt(words[1])));
            case "shift" -> {
                int index = Integer.parseInt(words[1]);
                class_1799 moved = menu.method_7601(player, index);
                while (!moved.method_7960() && class_1799.method_31577(menu.method_7611(index).method_7677(), moved)) moved = menu.method_7601(player, index);
            }
            case "click" -> client.field_1755.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            case "screen" -> {
                if (client.field_1755 != null) client.field_1755.method_25394(new class_332(out), 0, 0, 0);
                for (int i = 0; client.field_1755 == null && i < 36; i++) {
                    class_1799 stack = player.method_31548().field_7547.get(i);
                    if (!stack.method_7960()) out.println("inventory " + i + ": " + stack);
                }
            }
            case "close" -> {
                if (menu != null) menu.method_7595(player);
                player.field_7512 = client.field_1724.field_7512 = null;
                client.method_1507(null);
            }
            case "save" -> save();
            case "quit" -> {
                return false;
            }
            default -> out.println("unknown command: " + words[0]);
        }
        if (player.field_7512 != null) player.field_7512.method_7623();
        for (ClientTickEvents.EndTick tick : ClientTickEvents.END_CLIENT_TICK.listeners) tick.onEndTick(client);
        if (client.field_1755 != null) client.field_1755.method_25394(new class_332(null), 0, 0, 0);
        return true;
    }

    private void leftClick(class_1703 menu, class_1735 slot) {
        class_1799 cursor = menu.method_34255(), held = slot.method_7677();
        if (cursor.method_7960()) {
            menu.method_34254(slot.method_7671(held.method_7947()));
        } else if (!class_1703.insert(List.of(slot), cursor, 0, 1, false) && !class_1799.method_31577(cursor, held)) {
            slot.method_7673(cursor);
            menu.method_34254(held);
        }
    }
}
