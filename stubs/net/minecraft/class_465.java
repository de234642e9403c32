// Stand-in for Minecraft's handled screen and its screen base.
package net.minecraft;

import java.util.*;

public abstract class class_465<T extends class_1703> {
	protected final class_2561 field_22785, field_29347 = class_2561.method_43471("container.inventory");
	protected final Object field_22793 = null;
	protected class_310 field_22787;
	public int field_2776, field_2800;
	/**
	 * The inventory title's y stays 0 here, while Minecraft sets it to the background height minus
	 * 94.
	 */
	protected int field_2792 = 176, field_2779 = 166, field_25267 = 8, field_25268 = 6, field_25269 = 8, field_25270;
	public final List<class_4185> children = new ArrayList<>();
	/**
	 * The handler is discarded here, while Minecraft keeps it in a field.
	 */
	protected class_465(T handler, class_1661 playerInventory, class_2561 title) { field_22785 = title; }

	protected void method_25426() { field_2776 = (field_22787.width - field_2792) / 2; field_2800 = (field_22787.height - field_2779) / 2; }

	protected <W extends class_4185> W method_37063(W child) { children.add(child); return child; }

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
	protected void method_2388(class_332 context, int mouseX, int mouseY) {}
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.blur(); method_2389(context, delta, mouseX, mouseY); }

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
		children.forEach(child -> child.render(context));
		context.g.translate(field_2776, field_2800);
		method_2388(context, mouseX, mouseY);
		context.g.translate(-field_2776, -field_2800);
	}

	protected void method_2380(class_332 context, int mouseX, int mouseY) {}
	public boolean method_25404(class_11908 input) { return false; }
	public void method_25419() { field_22787.field_1724.method_7346(); }
}
