// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.*;

public class class_3218 {
	public final List<class_1799> drops = new ArrayList<>();
	private final class_1928 rules = new class_1928();
	public class_1928 method_64395() { return rules; }
}
