package lol.client;

import lol.LolMod;
import lol.client.screen.LolEquipmentScreen;
import lol.network.LolNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_304;
import net.minecraft.class_3929;

import org.lwjgl.glfw.GLFW;

/**
 * Client-only, so the key binding, screen factory and payload registration never load on a
 * dedicated server.
 */
@Environment(EnvType.CLIENT)
public class LolModClient implements ClientModInitializer {

	/** Key bound to opening the Lol Equipment screen (default: G). */
	public static class_304 openEquipmentKey;

	@Override
	public void onInitializeClient() {
		// Register the screen factory for our custom screen handler type
		class_3929.method_17542(LolMod.LOL_EQUIPMENT_SCREEN_HANDLER, LolEquipmentScreen::new);

		// Register the keybinding category and default key
		class_304.class_11900 lolCategory = class_304.class_11900.method_74698(
				LolMod.id("lol")
		);
		// The returned binding is stored because the tick handler below polls it.
		openEquipmentKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.lol.open_equipment",           // translation key (needs a lang entry)
				GLFW.GLFW_KEY_G,                    // default key: G
				lolCategory
		));

		// Register the S2C payload type on the client
		PayloadTypeRegistry.playS2C().register(
				LolNetworking.OpenEquipmentPayload.TYPE,
				LolNetworking.OpenEquipmentPayload.CODEC
		);

		// Poll the keybinding each client tick
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The loop repeats until method_1436 returns false, so every press queued this tick is
			// handled once.
			while (openEquipmentKey.method_1436()) {
				// Only act if we're in a world
				if (client.field_1724 != null && client.method_1562() != null) {
					// The key toggles: close the equipment screen if it is already open
					if (client.field_1755 instanceof LolEquipmentScreen) {
						// If the screen is already open, the press closes it and skips the send,
						// so it never asks the server to reopen it.
						client.field_1724.method_7346();
						continue;
					}
					// Otherwise ask the server to open the equipment screen
					ClientPlayNetworking.send(new LolNetworking.OpenEquipmentPayload());
				}
			}
		});
	}
}
