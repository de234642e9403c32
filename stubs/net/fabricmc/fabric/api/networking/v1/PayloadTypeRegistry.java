// Stand-in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_2540> C2S = new PayloadTypeRegistry<>(), S2C = new PayloadTypeRegistry<>();
	public final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();
	public static PayloadTypeRegistry<class_2540> playC2S() { return C2S; }
	public static PayloadTypeRegistry<class_2540> playS2C() { return S2C; }
	/**
	 * Registering an id twice replaces its codec here; Fabric API throws instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { codecs.put(id, codec); }
}
