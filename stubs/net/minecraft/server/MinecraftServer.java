// Stand-in for Minecraft's integrated server: one world.
package net.minecraft.server;

import java.io.File;
import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld;

    public MinecraftServer(File worldDir) { overworld = new class_3218(new class_26(new File(worldDir, "data"), new class_7225.class_7874() {})); }
    public class_3218 method_3847(String key) { return class_1937.field_25179.equals(key) ? overworld : null; }
    /**
     * The task always runs at once on the calling thread, while Minecraft queues it for the server
     * thread when it is called from another thread.
     */
    public void execute(Runnable task) { task.run(); }
}
