package lol;

import lol.inventory.LolEquipmentInventory;
import lol.network.LolNetworking;
import lol.screen.LolEquipmentScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the equipment attachment, the screen handler type, the network receivers and the
 * respawn hook. The static fields register when the class loads, before onInitialize runs.
 */
public class LolMod implements ModInitializer {

	public static final String MOD_ID = "lol";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// -------------------------------------------------------------------------
	// Persistent attachments
	// -------------------------------------------------------------------------

	/**
	 * Fabric Data Attachment for the player's 6-slot Lol Equipment inventory.
	 * Saved with the player data.
	 */
	public static final AttachmentType<LolEquipmentInventory> LOL_EQUIPMENT =
			AttachmentRegistry.<LolEquipmentInventory>builder()
					.initializer(LolEquipmentInventory::new)
					.persistent(LolEquipmentInventory.CODEC)
					.copyOnDeath() // copies contents to the new player on respawn
					.buildAndRegister(id("equipment"));

	// -------------------------------------------------------------------------
	// Screen handler type
	// -------------------------------------------------------------------------

	public static final class_3917<LolEquipmentScreenHandler> LOL_EQUIPMENT_SCREEN_HANDLER =
			class_2378.method_10230(
					class_7923.field_41187,
					id("lol_equipment"),
					new class_3917<>(LolEquipmentScreenHandler::new, class_7701.field_40182)
			);

	// -------------------------------------------------------------------------
	// ModInitializer
	// -------------------------------------------------------------------------

	@Override
	public void onInitialize() {
		LOGGER.info("Lol Equipment Mod initialized!");

		LolNetworking.registerServerReceivers();

		// On a real death with keepInventory off, the copied equipment of the
		// new player is cleared (the items were dropped when the player died).
		ServerPlayerEvents.COPY_FROM.register(
				(oldPlayer, newPlayer, alive) -> {
					// alive=false means a real death event (not just a dimension switch)
					if (!alive) {
						// This reads the same rule as LivingEntityMixin. Keep the two in step, so
						// equipment is either dropped and cleared or kept whole.
						boolean keepInventory = oldPlayer.method_51469()
								.method_64395()
								.method_76185(class_1928.field_19389);

						if (!keepInventory) {
							LolEquipmentInventory newInv =
									newPlayer.getAttached(LOL_EQUIPMENT);
							// getAttached returns null if the player never had the attachment, and
							// then there is nothing to clear.
							if (newInv != null) {
								newInv.method_5448();
							}
						}
					}
				}
		);
	}

	// -------------------------------------------------------------------------
	// Utility
	// -------------------------------------------------------------------------

	public static class_2960 id(String path) {
		// Mod ids live under "lol". Equipment slots accept only items under "lol_e" (see
		// LolEquipmentInventory), so this mod's own ids do not qualify.
		return class_2960.method_60655(MOD_ID, path);
	}
}
