// Stand-in for Minecraft's handled screen registry.
package net.minecraft;

import java.util.*;

public final class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> FACTORIES = new HashMap<>();
	/**
	 * A repeated type silently replaces its factory here, whereas Minecraft throws on duplicate
	 * registration.
	 */
	public static <H extends class_1703, S extends class_465<H>> void method_17542(class_3917<? extends H> type, class_3930<H, S> factory) { FACTORIES.put(type, factory); }

	// The client builds its own handler, then the screen.
	static void method_17541(class_3917<?> type, class_310 client, int syncId, class_2561 title) {
		class_1657 player = client.field_1724;
		player.field_7512 = type.factory().create(syncId, player.field_7514);
		client.method_1507(((class_3930) FACTORIES.get(type)).create(player.field_7512, player.field_7514, title));
	}

	public interface class_3930<H extends class_1703, S extends class_465<H>> {
		S create(H handler, class_1661 playerInventory, class_2561 title);
	}
}
