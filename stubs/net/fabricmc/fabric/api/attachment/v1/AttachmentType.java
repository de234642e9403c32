// Stand-in for Fabric API's attachment type.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.*;

public record AttachmentType<A>(class_2960 identifier, Supplier<A> initializer, Codec<A> persistenceCodec, boolean copyOnDeath) {
}
