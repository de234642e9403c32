// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.concurrent.Executor;

import net.minecraft.*;

public final class ServerPlayNetworking {
	public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	// server() runs each task at once.
	public record Context(class_3222 player, Executor server) {}
}
