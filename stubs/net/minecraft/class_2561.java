// Stand-in for Minecraft's text.
package net.minecraft;

import java.util.*;

public record class_2561(String text, boolean translatable) {
	public static final Map<String, String> LANG = new HashMap<>(Map.of("container.inventory", "Inventory"));
	public static class_2561 method_43470(String literal) { return new class_2561(literal, false); }
	public static class_2561 method_43471(String key) { return new class_2561(key, true); }
	public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
}
