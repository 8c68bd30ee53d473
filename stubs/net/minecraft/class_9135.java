// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(class_9129::writeInt, class_9129::readInt);
}
