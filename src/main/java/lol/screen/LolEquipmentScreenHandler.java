package lol.screen;

import lol.LolMod;
import lol.inventory.LolEquipmentInventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/** Six equipment slots, then the player's inventory and hotbar, where LolEquipmentScreen draws them. */
public class LolEquipmentScreenHandler extends class_1703 {

	private final class_1263 inventory;

	/** Client side, over a fresh inventory with the same rules. */
	public LolEquipmentScreenHandler(int syncId, class_1661 playerInventory) {
		this(syncId, playerInventory, new LolEquipmentInventory());
	}

	public LolEquipmentScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
		super(LolMod.LOL_EQUIPMENT_SCREEN_HANDLER, syncId);
		this.inventory = inventory;

		// Equipment: 2 rows x 3 cols from (61, 16); a slot takes only what the inventory accepts.
		for (int i = 0; i < LolEquipmentInventory.SIZE; i++) {
			int index = i;
			this.method_7621(new class_1735(inventory, i, 61 + i % 3 * 18, 16 + i / 3 * 18) {
				@Override
				public boolean method_7680(class_1799 stack) {
					return inventory.method_5437(index, stack);
				}
			});
		}
		// Player main inventory (indices 9-35) in 3 rows from (8, 84), then the hotbar (0-8) at y 142
		for (int i = 0; i < 36; i++) {
			this.method_7621(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
		}
	}

	// -------------------------------------------------------------------------
	// Shift-click and use
	// -------------------------------------------------------------------------

	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 slot = this.field_7761.get(index);
		if (!slot.method_7681()) return class_1799.field_8037;
		class_1799 stack = slot.method_7677();
		class_1799 original = stack.method_7972();
		int equipment = LolEquipmentInventory.SIZE;
		// Equipment goes to the player's slots, anything else to the equipment.
		boolean moved = index < equipment
				? this.method_7616(stack, equipment, this.field_7761.size(), true)
				: this.method_7616(stack, 0, equipment, false);
		if (!moved) return class_1799.field_8037;
		if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
		else slot.method_7668();
		return original;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return this.inventory.method_5443(player);
	}
}
