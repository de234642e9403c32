// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1309 {
	public final class_1661 field_7514 = new class_1661();
	public class_1703 field_7512;

	// The client's player also closes the screen and the server's handler.
	public void method_7346() {
		field_7512 = null;
		class_310 client = class_310.method_1551();
		if (client.field_1724 != this) return;
		client.method_1507(null);
		if (client.method_1562() != null) client.method_1562().method_7346();
	}
}
