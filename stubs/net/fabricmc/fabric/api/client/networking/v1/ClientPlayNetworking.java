// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
	public static void send(class_8710 payload) {
		var type = payload.method_56479();
		class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(type);
		var buf = new class_2540();
		codec.encode(buf, payload);
		var receiver = (ServerPlayNetworking.PlayPayloadHandler) ServerPlayNetworking.RECEIVERS.get(type);
		// Fabric API sends a packet to the server; here the decoded payload goes straight to the
		// server's receiver.
		if (receiver != null) receiver.receive((class_8710) codec.decode(buf), new ServerPlayNetworking.Context(class_310.method_1551().method_1562(), Runnable::run));
	}
}
