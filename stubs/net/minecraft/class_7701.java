// Stand-in for Minecraft's feature flags.
package net.minecraft;

public final class class_7701 {
	public static final Object field_40182 = "vanilla";
}
