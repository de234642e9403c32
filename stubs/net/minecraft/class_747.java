// Stand-in for Minecraft's named screen handler factory.
package net.minecraft;

public record class_747(Factory factory, class_2561 title) {
	public interface Factory {
		class_1703 create(int syncId, class_1661 playerInventory, class_1657 player);
	}
}
