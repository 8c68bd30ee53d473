/*
 * Rereads the file on each call to load, so edits apply at the next call; read or parse failures
 * log a warning and return a fresh default instance instead of throwing.
 */
package epc.cloud_box.debug.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import epc.cloud_box.debug.CloudBox;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings read from config/epc-cloud-box.json; a missing file is written with the defaults so it
 * can be edited.
 */
public class CloudBoxConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Stays 5 when the JSON omits it, since Gson runs the no-argument constructor before filling
     * fields.
     */
    public int maxPages = 5;

    public static CloudBoxConfig load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(CloudBox.MOD_ID + ".json");
        try {
            if (Files.notExists(file)) {
                // The config folder may not exist yet, and writing the file into it would fail
                // without this.
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(new CloudBoxConfig()));
            }
            CloudBoxConfig config = GSON.fromJson(Files.readString(file), CloudBoxConfig.class);
            // Gson returns null for an empty file.
            return config != null ? config : new CloudBoxConfig();
        } catch (IOException | JsonParseException e) {
            CloudBox.LOGGER.warn("Cloud Box config {} could not be read, using defaults: {}", file, e.toString());
            return new CloudBoxConfig();
        }
    }
}
