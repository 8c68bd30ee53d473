/*
 * Server entry point. Loading this class registers the cloud box menu type in a static field.
 * Initialization then loads the config to log its page limit and registers the networking
 * handlers. CloudBoxClient reads the static field when it binds its screen, so the field must be
 * registered under this id on both sides.
 */
package epc.cloud_box.debug;

import epc.cloud_box.debug.config.CloudBoxConfig;
import epc.cloud_box.debug.networking.CloudBoxNetworking;
import epc.cloud_box.debug.screen.CloudBoxScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudBox implements ModInitializer {
	public static final String MOD_ID = "epc-cloud-box";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Registered under the mod id with the path "cloud_box", using CloudBoxScreenHandler::new as
	 * the factory for building the menu from a sync id and inventory.
	 */
	public static final class_3917<CloudBoxScreenHandler> CLOUD_BOX_SCREEN_HANDLER = class_2378.method_10230(
			class_7923.field_41187,
			class_2960.method_60655(MOD_ID, "cloud_box"),
			new class_3917<>(CloudBoxScreenHandler::new, class_7699.method_45397())
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Cloud Box mod initializing...");

		// Carrega configuração
		CloudBoxConfig config = CloudBoxConfig.load();
		LOGGER.info("Cloud Box config loaded: maxPages={}", config.maxPages);

		// Registra networking
		CloudBoxNetworking.register();

		LOGGER.info("Cloud Box mod initialized successfully!");
	}
}
