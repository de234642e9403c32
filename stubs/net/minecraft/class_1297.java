// Stand-in for Minecraft's entity, with Fabric API's attachments.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.*;

import net.fabricmc.fabric.api.attachment.v1.*;

public class class_1297 {
	final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
	public <A> A getAttachedOrCreate(AttachmentType<A> type) { return (A) attachments.computeIfAbsent(type, t -> type.initializer().get()); }

	/**
	 * Writes only the attachments that have a codec, while Minecraft also writes the entity's own
	 * fields.
	 */
	public Map<String, Object> method_5647() {
		var data = new HashMap<String, Object>();
		attachments.forEach((type, value) -> { if (type.persistenceCodec() != null) data.put(type.identifier().toString(), ((Codec) type.persistenceCodec()).encode(value)); });
		return data;
	}

	public void method_5651(Map<String, Object> data) {
		for (AttachmentType<?> type : AttachmentRegistry.TYPES.values()) {
			Object saved = data.get(type.identifier().toString());
			if (saved != null) attachments.put(type, type.persistenceCodec().decode(saved));
		}
	}
}
