/*
 * Lets a client ask the server to open the player's equipment screen. The request carries no data,
 * so its codec is built from a single empty instance. registerServerReceivers registers the
 * payload type and then its receiver; the receiver hands the work to the server thread, which
 * opens the screen for the player who sent it.
 */
package lol.network;

import lol.LolMod;
import lol.screen.LolEquipmentScreenHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_747;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class LolNetworking {
	public static final class_2960 OPEN_EQUIPMENT_ID = LolMod.id("open_equipment");

	public record OpenEquipmentPayload() implements class_8710 {
		public static final class_8710.class_9154<OpenEquipmentPayload> TYPE = new class_8710.class_9154<>(OPEN_EQUIPMENT_ID);
		public static final class_9139<class_2540, OpenEquipmentPayload> CODEC = class_9139.method_56431(new OpenEquipmentPayload());

		@Override
		public class_8710.class_9154<? extends class_8710> method_56479() {
			return TYPE;
		}
	}

	public static void registerServerReceivers() {
		// The payload type and codec are registered before the receiver that listens for that
		// type.
		PayloadTypeRegistry.playC2S().register(OpenEquipmentPayload.TYPE, OpenEquipmentPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(OpenEquipmentPayload.TYPE, (payload, context) -> {
			var player = context.player();
			// Open the equipment screen on the server thread
			context.server().execute(() -> {
				// Creates the attachment on first use, and the screen handler gets this same
				// inventory object.
				var inventory = player.getAttachedOrCreate(LolMod.LOL_EQUIPMENT);
				player.method_17355(new class_747((syncId, playerInventory, viewer) -> new LolEquipmentScreenHandler(syncId, playerInventory, inventory), class_2561.method_43471("container.lol.equipment")));
			});
		});
	}
}
