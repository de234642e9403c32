package lol.client.screen;

import lol.LolMod;
import lol.client.LolModClient;
import lol.screen.LolEquipmentScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * The client-side Lol Equipment screen.
 *
 * Layout:
 *   - A "lol" button centered above the panel (no action)
 *   - Equipment slots (2 rows x 3 cols) at the top of the panel
 *   - Player main inventory (3 rows x 9 cols) in the center
 *   - Player hotbar (1 row x 9 cols) at the bottom
 */
@Environment(EnvType.CLIENT)
public class LolEquipmentScreen extends class_465<LolEquipmentScreenHandler> {

	// Custom GUI texture; the background is currently drawn with solid fills.
	private static final class_2960 TEXTURE = LolMod.id("textures/gui/lol_equipment.png");

	// Colours used when drawing solid rectangles and labels
	private static final int BACKGROUND_COLOR = 0xFF808080; // medium grey
	private static final int LABEL_COLOR      = 0xFFFFFFFF; // ARGB: text with zero alpha is not drawn

	public LolEquipmentScreen(LolEquipmentScreenHandler handler,
							   class_1661 playerInventory,
							   class_2561 title) {
		super(handler, playerInventory, title);
		// With a height of 166 the inventory label sits at y 72 (166 - 94), 11 px above the main
		// inventory strip at 83.
		this.field_2779 = 166;
		// Player inventory label sits just above the main inventory rows
		this.field_25270 = this.field_2779 - 94;
	}

	// -------------------------------------------------------------------------
	// Init
	// -------------------------------------------------------------------------

	@Override
	protected void method_25426() {
		// Super runs first. The button position below reads field_2776 and field_2800.
		super.method_25426();
		// Button centered horizontally just above the panel
		class_2561 btnLabel = class_2561.method_43470("lol");
		int btnWidth  = 40;
		int btnHeight = 20;
		// For a 176-wide panel this gives (176 - 40) / 2 = 68 px from the left edge.
		int btnX = this.field_2776 + (this.field_2792 - btnWidth) / 2;
		// The button's bottom edge ends 2 px above the panel top.
		int btnY = this.field_2800 - btnHeight - 2;
		// The click handler is empty, so the button does nothing when pressed.
		this.method_37063(
				class_4185.method_46430(btnLabel, button -> {
						})
						.method_46434(btnX, btnY, btnWidth, btnHeight)
						.method_46431()
		);
	}

	// -------------------------------------------------------------------------
	// Background / rendering
	// -------------------------------------------------------------------------

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		// Draw the panel background
		context.method_25294(this.field_2776, this.field_2800,
				this.field_2776 + this.field_2792,
				this.field_2800 + this.field_2779,
				BACKGROUND_COLOR);

		// Equipment slot background (2 rows x 3 cols at the top of the panel)
		int eqX = this.field_2776 + 61; // centered: (176 - 54) / 2 = 61
		// Two rows at an 18 px pitch span 36 px, so the equipment area runs from y 16 to 52. The
		// border box is 1 px larger on every side.
		int eqY = this.field_2800 + 16;
		// Draw a slightly darker box around the equipment slot area
		context.method_25294(eqX - 1, eqY - 1, eqX + 54 + 1, eqY + 36 + 1, 0xFF606060);
		// Individual slot backgrounds
		for (int row = 0; row < 2; row++) {
			for (int col = 0; col < 3; col++) {
				// Each 16 px cell on an 18 px pitch leaves a 2 px gap between cells.
				int sx = eqX + col * 18;
				int sy = eqY + row * 18;
				context.method_25294(sx, sy, sx + 16, sy + 16, 0xFF404040);
			}
		}

		// Player main inventory background
		int invX = this.field_2776 + 7;
		// Three rows span 54 px (83 to 137). The hotbar at 141 leaves a 4 px gap and ends at 159,
		// inside the 166 height.
		int invY = this.field_2800 + 83;
		context.method_25294(invX, invY, invX + 162, invY + 54, 0xFF606060);
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// The 1 px inset centres each 16 px cell in its 18 px column. The 162 px strip is
				// 9 x 18.
				int sx = invX + col * 18 + 1;
				int sy = invY + row * 18 + 1;
				context.method_25294(sx, sy, sx + 16, sy + 16, 0xFF404040);
			}
		}

		// Player hotbar background
		int hotX = this.field_2776 + 7;
		int hotY = this.field_2800 + 141;
		context.method_25294(hotX, hotY, hotX + 162, hotY + 18, 0xFF606060);
		for (int col = 0; col < 9; col++) {
			int sx = hotX + col * 18 + 1;
			int sy = hotY + 1;
			context.method_25294(sx, sy, sx + 16, sy + 16, 0xFF404040);
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Super draws the background first; method_2380 goes last, over the slots.
		super.method_25394(context, mouseX, mouseY, delta);
		this.method_2380(context, mouseX, mouseY);
	}

	@Override
	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		// Draw titles
		context.method_51439(this.field_22793, this.field_22785,
				this.field_25267, this.field_25268, LABEL_COLOR, false);
		// This uses the label position set in the constructor.
		context.method_51439(this.field_22793, this.field_29347,
				this.field_25269, this.field_25270, LABEL_COLOR, false);
	}

	// -------------------------------------------------------------------------
	// Input
	// -------------------------------------------------------------------------

	/**
	 * Pressing the open key (G by default) while the equipment screen is open
	 * closes it.
	 */
	@Override
	public boolean method_25404(class_11908 input) {
		// Returns true so the key is consumed and never reaches super.
		if (LolModClient.openEquipmentKey.method_1417(input)) {
			this.method_25419();
			return true;
		}
		return super.method_25404(input);
	}
}
