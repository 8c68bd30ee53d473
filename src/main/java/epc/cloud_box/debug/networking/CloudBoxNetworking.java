/*
 * Registers the mod's payload types and the two server receivers that drive the cloud box. An open
 * request loads the config, gets or creates the player's data in the shared CloudBoxState, and
 * opens a CloudBoxScreenHandler at page 0. A page-change request is checked against the handler
 * the player has open and answered with a CloudBoxSyncPayload. Payload types are registered before
 * the receivers that use them.
 */
package epc.cloud_box.debug.networking;

import epc.cloud_box.debug.config.CloudBoxConfig;
import epc.cloud_box.debug.data.CloudBoxPlayerData;
import epc.cloud_box.debug.data.CloudBoxState;
import epc.cloud_box.debug.networking.payload.ChangePagePayload;
import epc.cloud_box.debug.networking.payload.CloudBoxSyncPayload;
import epc.cloud_box.debug.networking.payload.OpenCloudBoxPayload;
import epc.cloud_box.debug.screen.CloudBoxScreenHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_747;

public class CloudBoxNetworking {
    // Registra no mod principal
    public static void register() {
        // Registra payloads
        PayloadTypeRegistry.playC2S().register(OpenCloudBoxPayload.ID, OpenCloudBoxPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ChangePagePayload.ID, ChangePagePayload.CODEC);
        // The only server-to-client payload; CloudBoxClientNetworking listens for it.
        PayloadTypeRegistry.playS2C().register(CloudBoxSyncPayload.ID, CloudBoxSyncPayload.CODEC);

        // Handler para abrir Cloud Box
        ServerPlayNetworking.registerGlobalReceiver(OpenCloudBoxPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            // All state and menu work is handed to the server's executor instead of running inside
            // the receiver callback.
            player.method_5682().execute(() -> {
                // load runs on every open request. Its maxPages is both written into the player
                // data and passed to the handler as the page count.
                CloudBoxConfig config = CloudBoxConfig.load();
                CloudBoxState state = CloudBoxState.getServerState(player.method_5682());

                // Obtém ou cria player data com a config atual
                CloudBoxPlayerData playerData = state.getOrCreatePlayerData(player.method_5667(), config.maxPages);

                // Abre a tela
                player.method_17355(new class_747(
                        (syncId, playerInventory, playerEntity) -> new CloudBoxScreenHandler(
                                syncId, playerInventory, playerData, 0, config.maxPages, state
                        ),
                        class_2561.method_43471("container.epc-cloud-box")
                ));
            });
        });

        // Handler para mudar página
        ServerPlayNetworking.registerGlobalReceiver(ChangePagePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            player.method_5682().execute(() -> {
                class_1703 currentMenu = player.field_7512;
                // A request that arrives while the player has any other menu open is ignored.
                if (currentMenu instanceof CloudBoxScreenHandler handler) {
                    int newPage = payload.newPage();
                    int totalPages = handler.getTotalPages();

                    // The bounds come from the open handler, not the stored data. With 5 total
                    // pages, indexes 0 to 4 are accepted, while -1 or 5 are dropped without a
                    // reply.
                    if (newPage >= 0 && newPage < totalPages) {
                        handler.changePage(newPage);
                        // The reply reads page and total back from the handler after the change
                        // instead of echoing the requested value.
                        ServerPlayNetworking.send(player, new CloudBoxSyncPayload(
                                handler.getCurrentPage(),
                                handler.getTotalPages()
                        ));
                    }
                }
            });
        });
    }
}
