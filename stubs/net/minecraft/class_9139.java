// Stand-in for Minecraft's packet codec.
package net.minecraft;

public interface class_9139<B, V> {
	void encode(B buf, V value);
	V decode(B buf);

	static <B, V> class_9139<B, V> method_56431(V instance) {
		return new class_9139<>() {
			// Skips Minecraft's check that the value equals the instance.
			public void encode(B buf, V value) {}
			public V decode(B buf) { return instance; }
		};
	}
}
