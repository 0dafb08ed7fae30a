// Stand-in for Fabric API's ServerPlayNetworking: deliver() hands a client's payload to the one player in memory.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static final class_3222 connectedPlayer = new class_3222();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static <T extends class_8710> void deliver(T payload) {
        if (!PayloadTypeRegistry.PLAY_C2S_IDS.contains(payload.method_56479())) throw new IllegalArgumentException("Payload " + payload.method_56479() + " is not registered");
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        // Runs the handler at once on the caller's thread with connectedPlayer, whereas Fabric
        // runs it on the server thread for the sending player.
        if (handler != null) handler.receive(payload, () -> connectedPlayer);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_3222 player();
    }
}
