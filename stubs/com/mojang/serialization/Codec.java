// Stand-in for DataFixerUpper's codec, to plain maps, lists and values and back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	Object encode(A value);
	/**
	 * Plain values in and out; DataFixerUpper's codecs take DynamicOps and return a DataResult.
	 */
	A decode(Object data);

	static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
		return new Codec<>() {
			public Object encode(A value) { return encoder.apply(value); }
			public A decode(Object data) { return decoder.apply(data); }
		};
	}

	default Codec<List<A>> listOf() {
		return of(list -> list.stream().map(this::encode).toList(), data -> ((List<?>) data).stream().map(this::decode).toList());
	}

	default RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(name, this, null); }
}
