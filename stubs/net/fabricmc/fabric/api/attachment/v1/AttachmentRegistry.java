// Stand-in for Fabric API's attachment registry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.*;

public final class AttachmentRegistry {
	public static final Map<class_2960, AttachmentType<?>> TYPES = new HashMap<>();
	public static <A> Builder<A> builder() { return new Builder<>(null, null, false); }

	public record Builder<A>(Supplier<A> initializer, Codec<A> codec, boolean copiesOnDeath) {
		public Builder<A> initializer(Supplier<A> initializer) { return new Builder<>(initializer, codec, copiesOnDeath); }

		public Builder<A> persistent(Codec<A> codec) { return new Builder<>(initializer, codec, copiesOnDeath); }

		public Builder<A> copyOnDeath() { return new Builder<>(initializer, codec, true); }

		public AttachmentType<A> buildAndRegister(class_2960 id) {
			AttachmentType<A> type = new AttachmentType<>(id, initializer, codec, copiesOnDeath);
			// Registering a second type under the same id silently replaces the first here, while
			// Fabric API throws.
			TYPES.put(id, type);
			return type;
		}
	}
}
