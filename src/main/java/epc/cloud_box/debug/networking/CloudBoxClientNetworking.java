/*
 * Client receiver for CloudBoxSyncPayload. It moves onto the client thread and, only if a
 * CloudBoxScreen is currently open, passes it the current page and total page count.
 */
package epc.cloud_box.debug.networking;

import epc.cloud_box.debug.networking.payload.CloudBoxSyncPayload;
import epc.cloud_box.debug.screen.CloudBoxScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class CloudBoxClientNetworking {
    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(CloudBoxSyncPayload.ID, (payload, context) -> {
            // Precisamos executar na thread do cliente
            context.client().execute(() -> {
                class_437 currentScreen = context.client().field_1755;
                // A sync that arrives after the screen was closed or replaced by another screen is
                // dropped.
                if (currentScreen instanceof CloudBoxScreen screen) {
                    screen.updatePageInfo(payload.currentPage(), payload.totalPages());
                }
            });
        });
    }
}
