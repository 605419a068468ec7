/*
 * Builds the screen that edits the shared config: a two-column grid of on/off buttons, one row of
 * X/Y/Z sliders per category, then Reset and Done. Every toggle press or slider change saves the
 * config at once. method_25426 and method_25394 compute left and panelWidth with the same formula,
 * so the fixed heading and separator positions stay aligned with the widgets.
 */
package com.melmevel.offset.client;

import com.melmevel.offset.OffsetCategory;
import com.melmevel.offset.OffsetValue;
import com.melmevel.offset.SwidgetsOffsetModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MelmevelOffsetScreen extends class_437 {
	private final class_437 parent;

	public MelmevelOffsetScreen(class_437 parent) {
		super(class_2561.method_43471("swidgets_offset_mod.title"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		// The panel is at most 360 wide and keeps a margin of 12 on each side on narrow windows; a
		// width of 300 gives panelWidth 276 and left 12.
		int panelWidth = Math.min(360, this.field_22789 - 24);
		int left = (this.field_22789 - panelWidth) / 2;
		int y = 44;

		// Two columns with an 8-wide gap; a panelWidth of 360 makes each toggle 176 wide.
		int toggleWidth = (panelWidth - 8) / 2;
		int index = 0;
		for (OffsetCategory category : OffsetCategory.values()) {
			// The five categories fill rows 0 to 2, with TOTEM alone in the left column of row 2,
			// so the toggles end at y 44 + 2 × 24 + 20 = 112.
			int column = index % 2;
			int row = index / 2;
			this.method_37063(class_4185.method_46430(toggleText(category), button -> {
					OffsetValue value = SwidgetsOffsetModClient.CONFIG.get(category);
					// Flips the shared OffsetValue, which the render hooks read on each call, so
					// the change shows on the next frame.
					value.enabled = !value.enabled;
					// Rebuilds the label from the config rather than from a cached flag, so the
					// button text always matches the stored state.
					button.method_25355(toggleText(category));
					SwidgetsOffsetModClient.CONFIG.save();
				})
				.method_46434(left + (column * (toggleWidth + 8)), y + (row * 24), toggleWidth, 20)
				.method_46431());
			index++;
		}

		// Moves to 146, below the three toggle rows, the separator line render draws at 124 and the
		// Offsets heading at 134.
		y += 102;
		// Three sliders with two 8-wide gaps; a panelWidth of 360 gives 114 each.
		int sliderWidth = (panelWidth - 16) / 3;
		for (OffsetCategory category : OffsetCategory.values()) {
			OffsetValue value = SwidgetsOffsetModClient.CONFIG.get(category);
			// Only the X slider carries the category label; the Y and Z sliders to its right show
			// just their axis.
			this.method_37063(new OffsetSliderWidget(left, y, sliderWidth, category.label() + " X", value, OffsetSliderWidget.Axis.X));
			this.method_37063(new OffsetSliderWidget(left + sliderWidth + 8, y, sliderWidth, "Y", value, OffsetSliderWidget.Axis.Y));
			this.method_37063(new OffsetSliderWidget(left + ((sliderWidth + 8) * 2), y, sliderWidth, "Z", value, OffsetSliderWidget.Axis.Z));
			y += 24;
		}

		// After five slider rows, y is 146 + 5 × 24 = 266, so Reset and Done sit at 274.
		y += 8;
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), button -> {
			SwidgetsOffsetModClient.CONFIG.resetAll();
			// Toggle labels and slider positions are set only when the widgets are created, so the
			// screen must be rebuilt here or it would keep showing the old values.
			this.method_41843();
		}).method_46434(left, y, toggleWidth, 20).method_46431());
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
			.method_46434(left + toggleWidth + 8, y, toggleWidth, 20)
			.method_46431());
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 16, 0xFFFFFF);

		// Uses the same formula as method_25426 so the headings line up with the widgets.
		int panelWidth = Math.min(360, this.field_22789 - 24);
		int left = (this.field_22789 - panelWidth) / 2;
		context.method_25303(this.field_22793, "Toggles", left, 32, 0xA0E8FF);
		// Sits between the last toggle row, which ends at 112, and the Offsets heading at 134.
		context.method_25294(left, 124, left + panelWidth, 125, 0x80FFFFFF);
		context.method_25303(this.field_22793, "Offsets", left, 134, 0xA0E8FF);
	}

	@Override
	public void method_25419() {
		// Returns to the screen that opened this one; nothing happens when field_22787 is null.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(this.parent);
		}
	}

	/**
	 * Reads the current flag on each call, so one helper serves both the first label and the
	 * relabel after a toggle.
	 */
	private static class_2561 toggleText(OffsetCategory category) {
		OffsetValue value = SwidgetsOffsetModClient.CONFIG.get(category);
		return class_2561.method_43470(category.label() + ": " + (value.enabled ? "On" : "Off"));
	}
}
