/*
 * Client entry point. It registers an open key and checks it at the end of every client tick,
 * sending an OpenCloudBoxPayload to the server for each detected press. It binds CloudBoxScreen to
 * the cloud box menu type, so the menu the server opens in reply is shown with that screen. It
 * also registers the receiver that keeps the screen's page display in sync.
 */
package epc.cloud_box.debug;

import epc.cloud_box.debug.networking.CloudBoxClientNetworking;
import epc.cloud_box.debug.networking.payload.OpenCloudBoxPayload;
import epc.cloud_box.debug.screen.CloudBoxScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CloudBoxClient implements ClientModInitializer {
	private static class_304 openCloudBoxKey;

	@Override
	public void onInitializeClient() {
		// Keybinding Y
		openCloudBoxKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.epc-cloud-box.open",
				class_3675.class_307.field_1668,
				89,
				"category.epc-cloud-box"
		));

		// Evento de tick do cliente
		ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
			// Loops until method_1436 returns false and sends one request per true result, so
			// several presses in one tick produce several requests.
			while (openCloudBoxKey.method_1436()) {
				// The assert runs only when assertions are enabled; otherwise nothing here
				// prevents the send when that field is null.
				assert client.field_1724 != null;
				ClientPlayNetworking.send(new OpenCloudBoxPayload());
			}
		});

		// Registra a tela
		class_3929.method_17542(CloudBox.CLOUD_BOX_SCREEN_HANDLER, CloudBoxScreen::new);

		// Registra networking do cliente
		CloudBoxClientNetworking.register();
	}
}
