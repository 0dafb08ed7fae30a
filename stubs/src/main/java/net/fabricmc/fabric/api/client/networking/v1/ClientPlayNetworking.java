// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    /**
     * Delivers the payload at once without encoding it, whereas Fabric sends it over the
     * connection.
     */
    public static void send(class_8710 payload) { ServerPlayNetworking.deliver(payload); }
}
