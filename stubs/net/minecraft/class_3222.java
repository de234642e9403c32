// Stand-in for Minecraft's server player, with its death and respawn.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3222 extends class_1657 {
	private final class_3218 world;
	private int syncId;
	public class_3222(class_3218 world) { this.world = world; }
	public class_3218 method_51469() { return world; }
	public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { world.drops.add(stack); }

	public void method_17355(class_747 factory) {
		// The game sends an open-screen packet; here the client screen opens directly when this
		// player is the client's connection.
		field_7512 = factory.factory().create(++syncId, field_7514, this);
		class_310 client = class_310.method_1551();
		if (client.method_1562() == this) class_3929.method_17541(field_7512.method_17358(), client, syncId, factory.title());
	}

	// A death runs the drop step; a dimension change copies all attachments.
	public class_3222 respawn(boolean alive) {
		if (!alive) method_16080(world, new class_1282());
		class_3222 next = new class_3222(world);
		attachments.forEach((type, value) -> {
			if (alive || type.copyOnDeath()) next.attachments.put(type, value);
		});
		for (var listener : ServerPlayerEvents.COPY_FROM.listeners) listener.copyFromPlayer(this, next, alive);
		return next;
	}
}
