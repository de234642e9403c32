/*
 * Injects at the head of a living-entity method so that, for server players with keepInventory
 * off, every equipped stack is dropped into the world and its slot emptied.
 */
package lol.mixin;

import lol.LolMod;
import lol.inventory.LolEquipmentInventory;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When a player dies (and keepInventory is off), drop all equipped items
 * from the Lol Equipment inventory to the world.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

	@Inject(method = "method_16080", at = @At("HEAD"))
	private void lol$dropEquipmentOnDeath(class_3218 serverLevel, class_1282 damageSource, CallbackInfo ci) {
		// The cast through Object lets the mixin test its target's real type; other entities are
		// skipped.
		if ((Object) this instanceof class_3222 player) {
			boolean keepInventory = player.method_51469().method_64395().method_76185(class_1928.field_19389);
			if (!keepInventory) {
				LolEquipmentInventory inv = player.getAttached(LolMod.LOL_EQUIPMENT);
				// getAttached gives null when the player has no attachment yet, leaving nothing to
				// drop.
				if (inv != null) {
					inv.dropAll(player);
				}
			}
		}
	}
}
