// Stand-in for DataFixerUpper's record codec builder, for one field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return new RecordCodecBuilder<>(name, codec, getter); }

	public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
		return Codec.of(value -> Map.of(name, codec.encode(getter.apply(value))), data -> constructor.apply(codec.decode(((Map<?, ?>) data).get(name))));
	}

	public static final class Instance<O> {
		/**
		 * Takes exactly one field, unlike DataFixerUpper, whose group overloads accept up to
		 * sixteen.
		 */
		public <F1> RecordCodecBuilder<O, F1> group(RecordCodecBuilder<O, F1> field) { return field; }
	}
}
