// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    /**
     * The capacity is fixed at 1024 bytes, while Netty's ByteBuf grows as it is written.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int reader;

    public void writeInt(int value) { bytes.putInt(value); }

    public int readInt() {
        reader += 4;
        return bytes.getInt(reader - 4);
    }
}
