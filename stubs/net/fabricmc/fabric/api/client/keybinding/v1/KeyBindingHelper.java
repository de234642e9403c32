// Stand-in for Fabric API's key binding registry.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.*;

public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 binding) { class_304.REGISTERED.add(binding); return binding; }
}
