// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playS2C().receivers.put(id, (payload, client) -> handler.receive((T) payload, new Context((class_310) client)));
    }

    /**
     * Runs the receiver within this call, where Fabric sends a packet to the server.
     */
    public static void send(class_8710 payload) { PayloadTypeRegistry.playC2S().send(payload, class_310.method_1551().connection); }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {}
}
