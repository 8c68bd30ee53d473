// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    public class_1703 field_7512;
    private final UUID uuid;
    private final class_1661 inventory = new class_1661();

    /**
     * Unlike Minecraft's, takes only a UUID.
     */
    public class_1657(UUID uuid) { this.uuid = uuid; }
    public UUID method_5667() { return uuid; }
    public class_1661 method_31548() { return inventory; }
}
