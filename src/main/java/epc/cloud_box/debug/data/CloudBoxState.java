/*
 * Server-wide store mapping player UUIDs to their CloudBoxPlayerData. It is saved as a "players"
 * compound keyed by each UUID string and rebuilt by fromNbt. getServerState obtains it from the
 * overworld's manager under the name "cloud_box", with TYPE supplying both the empty constructor
 * and the decoder. getOrCreatePlayerData is the normal way in: it also sets the player's stored
 * page limit to the value passed.
 */
package epc.cloud_box.debug.data;

import epc.cloud_box.debug.CloudBox;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class CloudBoxState extends class_18 {
    private final Map<UUID, CloudBoxPlayerData> playerDataMap;

    public CloudBoxState() {
        this.playerDataMap = new HashMap<>();
    }

    /**
     * An existing entry keeps its pages and only takes the new maxPages, so lowering the limit
     * leaves higher-numbered pages in storage. method_80 is called on both paths, including plain
     * lookups of existing data.
     */
    public CloudBoxPlayerData getOrCreatePlayerData(UUID playerUuid, int maxPages) {
        CloudBoxPlayerData data = playerDataMap.get(playerUuid);

        if (data == null) {
            data = new CloudBoxPlayerData(maxPages);
            playerDataMap.put(playerUuid, data);
            CloudBox.LOGGER.info("CloudBox: Created new player data for {}", playerUuid);
        } else {
            data.setMaxPages(maxPages);
        }

        method_80();
        return data;
    }

    /**
     * Returns null for a player with no entry; unlike getOrCreatePlayerData, it adds nothing and
     * does not call method_80.
     */
    public CloudBoxPlayerData getPlayerData(UUID playerUuid) {
        return playerDataMap.get(playerUuid);
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        CloudBox.LOGGER.info("CloudBox: Saving data for {} player(s)", playerDataMap.size());

        class_2487 players = new class_2487();
        for (Map.Entry<UUID, CloudBoxPlayerData> entry : playerDataMap.entrySet()) {
            players.method_10566(entry.getKey().toString(), entry.getValue().toNbt(registryLookup));
        }
        nbt.method_10566("players", players);
        return nbt;
    }

    public static CloudBoxState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        CloudBoxState state = new CloudBoxState();
        class_2487 players = nbt.method_10562("players");

        CloudBox.LOGGER.info("CloudBox: Loading data for {} player(s)", players.method_10546());

        // A key that UUID.fromString rejects is logged and skipped, so one bad entry does not stop
        // the remaining players from loading.
        for (String key : players.method_10541()) {
            try {
                UUID uuid = UUID.fromString(key);
                class_2487 playerDataNbt = players.method_10562(key);
                state.playerDataMap.put(uuid, CloudBoxPlayerData.fromNbt(playerDataNbt, registryLookup));
            } catch (IllegalArgumentException e) {
                CloudBox.LOGGER.warn("CloudBox: Invalid UUID in cloud box data: {}", key);
            }
        }
        return state;
    }

    // Tipo de persistência
    private static final class_18.class_8645<CloudBoxState> TYPE = new class_18.class_8645<>(
            CloudBoxState::new,
            CloudBoxState::fromNbt,
            null // DataFixTypes - pode ser null
    );

    // Carrega do servidor
    public static CloudBoxState getServerState(MinecraftServer server) {
        // The data is always fetched through this one level, whichever dimension the player is in.
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        class_26 manager = overworld.method_17983();

        // Because TYPE carries both the constructor and fromNbt, this call can return either a
        // fresh empty state or one decoded from saved data.
        return manager.method_17924(TYPE, "cloud_box");
    }
}
