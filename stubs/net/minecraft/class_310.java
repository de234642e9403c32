// Stand-in for Minecraft's client.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final int width = 256, height = 224;
	public class_1657 field_1724;
	public class_465<?> field_1755;
	public class_3222 connection; // null outside a world

	public static class_310 method_1551() { return INSTANCE; }
	public class_3222 method_1562() { return connection; }

	/**
	 * Null just clears the screen here; the game shows the title screen when no world is loaded.
	 */
	public void method_1507(class_465<?> screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.field_22787 = this;
		screen.method_25426();
	}

	public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}
