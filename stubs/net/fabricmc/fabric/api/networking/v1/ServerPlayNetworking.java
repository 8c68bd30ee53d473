// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playC2S().receivers.put(id, (payload, player) -> handler.receive((T) payload, new Context((class_3222) player)));
    }

    /**
     * Runs the receiver within this call, where Fabric sends a packet to the client.
     */
    public static void send(class_3222 player, class_8710 payload) { PayloadTypeRegistry.playS2C().send(payload, player.client); }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player) {}
}
