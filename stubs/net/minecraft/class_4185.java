// Stand-in for Minecraft's button.
package net.minecraft;

public record class_4185(class_2561 message, int x, int y, int width, int height) {
	/**
	 * The press callback is dropped, so these buttons never react, unlike Minecraft's.
	 */
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message); }

	void render(class_332 context) {
		context.method_25294(x, y, x + width, y + height, 0xFF3C3C3C);
		context.method_51439(null, message, x + (width - context.g.getFontMetrics().stringWidth(message.getString())) / 2, y + 6, -1, true);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public record class_7840(class_2561 message, int... bounds) {
		public class_7840 method_46434(int x, int y, int width, int height) { return new class_7840(message, x, y, width, height); }

		public class_4185 method_46431() { return new class_4185(message, bounds[0], bounds[1], bounds[2], bounds[3]); }
	}
}
