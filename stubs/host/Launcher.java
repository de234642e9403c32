// Stand-in for Fabric Loader and the game: runs the mod with a client and a server player.
package host;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.regex.*;

import javax.imageio.ImageIO;

import net.fabricmc.api.*;
import net.minecraft.*;

public final class Launcher {
	private static boolean booted;

	public static void boot() throws Exception {
		if (booted) return;
		booted = true;
		String mod = read("fabric.mod.json");
		Matcher lang = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(read("assets/" + first(mod, "id") + "/lang/en_us.json"));
		while (lang.find()) class_2561.LANG.put(lang.group(1), lang.group(2));
		((ModInitializer) Class.forName(first(mod, "main")).getConstructor().newInstance()).onInitialize();
		((ClientModInitializer) Class.forName(first(mod, "client")).getConstructor().newInstance()).onInitializeClient();
		class_310.method_1551().field_1724 = new class_1657();
		class_310.method_1551().connection = new class_3222(new class_3218());
	}

	// Presses each key given (a capital letter) with a tick, then writes the screen to screen.png.
	public static void main(String[] args) throws Exception {
		boot();
		var client = class_310.method_1551();
		for (String key : args) {
			class_304.press(key.charAt(0));
			client.tick();
		}
		if (client.field_1755 == null) return;
		var context = new class_332(client.width, client.height);
		client.field_1755.method_25394(context, 0, 0, 0);
		ImageIO.write(context.image, "png", new File("screen.png"));
	}

	static String read(String resource) throws IOException {
		try (var in = Launcher.class.getClassLoader().getResourceAsStream(resource)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
	}

	// The first string under a key.
	static String first(String json, String key) { return json.replaceAll("(?s).*?\"" + key + "\"\\s*:\\s*\\[?\\s*\"([^\"]+)\".*", "$1"); }
}
