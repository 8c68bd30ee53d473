// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { RECEIVERS.put(id, handler); }
    public static void send(class_8710 payload) { ServerPlayNetworking.receive(PayloadTypeRegistry.playC2S().transmit(payload), class_310.method_1551().connection); }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload, class_310 client) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(client));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {}
}
