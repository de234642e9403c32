// Stand-in for Minecraft's game rules.
package net.minecraft;

import java.util.*;

public class class_1928 {
	public static final String field_19389 = "keepInventory";
	public final Map<String, Boolean> values = new HashMap<>();
	/**
	 * Any unset rule reads false here, even rules that Minecraft defaults to true.
	 */
	public boolean method_76185(String rule) { return values.getOrDefault(rule, false); }
}
