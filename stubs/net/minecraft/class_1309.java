// Stand-in for Minecraft's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public void method_16080(class_3218 world, class_1282 source) {}
}
