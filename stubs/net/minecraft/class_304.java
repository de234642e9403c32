// Stand-in for Minecraft's key binding.
package net.minecraft;

import java.util.*;

public class class_304 {
	public static final List<class_304> REGISTERED = new ArrayList<>();
	public final String translationKey;
	public final int key;
	private int presses;

	/**
	 * Ignores the category, which Minecraft's key binding stores for the controls screen.
	 */
	public class_304(String translationKey, int key, class_11900 category) { this.translationKey = translationKey; this.key = key; }

	public boolean method_1436() { return presses > 0 && presses-- > 0; }
	public boolean method_1417(class_11908 input) { return input.comp_4795() == key; }
	public static void press(int key) { for (class_304 binding : REGISTERED) if (binding.key == key) binding.presses++; }

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
