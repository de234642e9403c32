// Stand-in for Minecraft's inventory helpers.
package net.minecraft;

import java.util.List;

public final class class_1262 {
	public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
	}
}
