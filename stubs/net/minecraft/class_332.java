// Stand-in for Minecraft's draw context: paints into an image.
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;

public class class_332 {
	public final BufferedImage image;
	final Graphics2D g;
	private boolean blurred;

	public class_332(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		g = image.createGraphics();
	}

	void blur() { if (blurred) throw new IllegalStateException(); blurred = true; }

	// Colours are ARGB: a zero alpha draws nothing.
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		g.setColor(new Color(color, true));
		g.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	public void method_51439(Object textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		g.setColor(new Color(color, true));
		g.drawString(text.getString(), x, y + 8);
	}
}
