// Stand-in for Fabric Loader's FabricLoader: game and config folders.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public Path gameDir;

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return gameDir.resolve("config"); }
}
