// Stand-in for Minecraft's item stack.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	/**
	 * Empty stacks encode as an empty map and decode back, whereas the game's item stack codec
	 * rejects empty stacks.
	 */
	public static final Codec<class_1799> field_49266 = Codec.of(
			stack -> stack.method_7960() ? Map.of() : Map.of("id", class_7923.field_41178.method_10221(stack.item).toString(), "count", stack.count),
			data -> {
				var map = (Map<?, ?>) data;
				if (map.isEmpty()) return field_8037;
				String[] id = ((String) map.get("id")).split(":", 2);
				return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655(id[0], id[1])), (Integer) map.get("count"));
			});

	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

	public boolean method_7960() { return item == null || count <= 0; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }
	public void method_7939(int count) { this.count = count; }
	public class_1799 method_7972() { return new class_1799(item, count); }

	public class_1799 method_7971(int amount) { int taken = Math.min(amount, count); count -= taken; return new class_1799(item, taken); }
}
