// Stand-in for Minecraft's ServerPlayerEntity: opens menus on both sides.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_310 client;
    private final MinecraftServer server;
    private int syncId;

    public class_3222(MinecraftServer server, class_310 client, UUID uuid) {
        super(uuid);
        this.server = server;
        this.client = client;
    }

    public MinecraftServer method_5682() { return server; }

    /**
     * Opens both sides at once, where Minecraft sends a packet and returns OptionalInt.
     */
    public void method_17355(class_747 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.factory().createMenu(syncId, method_31548(), this);
        class_3929.method_17541(field_7512.method_17358(), client, syncId, factory.name());
        field_7512.remote = client.field_1724.field_7512;
        field_7512.method_7623();
    }
}
