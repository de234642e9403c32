package lol.inventory;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * Server-side inventory holding the 6 equipment slots for a player.
 *
 * <p>Items are only accepted if their item registry ID lives under the
 * {@code lol_e} namespace.</p>
 *
 * <p>Persisted via Fabric Data Attachments (see {@link lol.LolMod#LOL_EQUIPMENT}).</p>
 */
public class LolEquipmentInventory implements class_1263 {

	/**
	 * Every bounds check and the codec's truncation use this size.
	 */
	public static final int SIZE = 6;

	/** The only namespace accepted into equipment slots. */
	public static final String LOL_E_NAMESPACE = "lol_e";

	// -------------------------------------------------------------------------
	// Codec – used for attachment persistence
	// -------------------------------------------------------------------------

	public static final Codec<LolEquipmentInventory> CODEC = RecordCodecBuilder.create(instance ->
			instance.group(
					class_1799.field_49266.listOf()
							.fieldOf("items")
							.forGetter(inv -> inv.items.stream().toList())
			).apply(instance, LolEquipmentInventory::fromList)
	);

	/**
	 * Only the first 6 entries are loaded, and missing entries stay empty. Loaded items are not
	 * checked against the namespace rule.
	 */
	private static LolEquipmentInventory fromList(List<class_1799> list) {
		LolEquipmentInventory inv = new LolEquipmentInventory();
		for (int i = 0; i < Math.min(list.size(), SIZE); i++) {
			inv.items.set(i, list.get(i));
		}
		return inv;
	}

	// -------------------------------------------------------------------------
	// State
	// -------------------------------------------------------------------------

	private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);

	// -------------------------------------------------------------------------
	// Validation
	// -------------------------------------------------------------------------

	/**
	 * Returns {@code true} if the given stack is allowed in an equipment slot.
	 * Only stacks whose item is registered under the {@code lol_e} namespace pass.
	 */
	public static boolean isValidItem(class_1799 stack) {
		// Empty stacks pass so a slot can always be cleared.
		if (stack.method_7960()) return true;
		// For example, "lol_e:x" passes but "lol:x" fails, because only the id's namespace is
		// compared.
		String namespace = class_7923.field_41178.method_10221(stack.method_7909()).method_12836();
		return LOL_E_NAMESPACE.equals(namespace);
	}

	// -------------------------------------------------------------------------
	// Inventory interface
	// -------------------------------------------------------------------------

	@Override
	public int method_5439() {
		return SIZE;
	}

	@Override
	public boolean method_5442() {
		for (class_1799 stack : items) {
			if (!stack.method_7960()) return false;
		}
		return true;
	}

	@Override
	public class_1799 method_5438(int slot) {
		// An out-of-range slot yields an empty stack instead of throwing.
		return (slot >= 0 && slot < SIZE) ? items.get(slot) : class_1799.field_8037;
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 result = class_1262.method_5430(items, slot, amount);
		// method_5431 is called only when something was actually removed.
		if (!result.method_7960()) method_5431();
		return result;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = items.get(slot);
		// This takes the whole stack and leaves the slot empty. An empty slot returns empty.
		if (stack.method_7960()) return class_1799.field_8037;
		items.set(slot, class_1799.field_8037);
		return stack;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		if (slot >= 0 && slot < SIZE) {
			items.set(slot, stack);
			// The stored instance is trimmed after it is set, so the slot holds the capped count.
			if (!stack.method_7960() && stack.method_7947() > method_5444()) {
				stack.method_7939(method_5444());
			}
			method_5431();
		}
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		// Any player may use this inventory.
		return true;
	}

	@Override
	public void method_5448() {
		items.clear();
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		// Slot placement uses the same rule as isValidItem, so empty stacks are accepted.
		return isValidItem(stack);
	}

	// -------------------------------------------------------------------------
	// Helpers
	// -------------------------------------------------------------------------

	/** Drop all equipped items into the world at the player's position (e.g. on death). */
	public void dropAll(class_3222 player) {
		for (int i = 0; i < SIZE; i++) {
			class_1799 stack = items.get(i);
			if (!stack.method_7960()) {
				player.method_7329(stack, true, false);
				// Each slot is emptied after its drop, so a stack is neither dropped twice nor
				// kept.
				items.set(i, class_1799.field_8037);
			}
		}
	}
}
