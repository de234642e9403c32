// Stand-in for Minecraft's screen handler.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	private final class_3917<?> type;
	protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
	public class_3917<?> method_17358() { return type; }

	protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }

	public abstract class_1799 method_7601(class_1657 player, int index);
	public abstract boolean method_7597(class_1657 player);

	// Onto stacks of the item first, then into empty slots that accept it.
	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
		int before = stack.method_7947();
		for (int pass = 0; pass < 2; pass++) {
			for (int k = start; k < end && !stack.method_7960(); k++) {
				var slot = field_7761.get(fromLast ? end - 1 + start - k : k);
				var held = slot.method_7677();
				// Room uses only the inventory's cap; the game also caps by the item's own stack
				// size and matches components, not just the item.
				int room = slot.method_7676(stack) - held.method_7947();
				if (pass == 0 && !held.method_7960() && held.method_7909() == stack.method_7909() && room > 0) {
					held.method_7939(held.method_7947() + stack.method_7971(room).method_7947());
					slot.method_7668();
				} else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
					slot.method_7673(stack.method_7971(room));
				}
			}
		}
		return stack.method_7947() < before;
	}
}
