/*
 * A slider bound to one axis of one OffsetValue, covering offsets from -2 to 2. The constructor
 * maps the stored offset into a 0 to 1 slider value. Each change maps field_22753 back, writes it
 * into the shared OffsetValue, refreshes the label and saves the config. Axis supplies the getter
 * and setter, so one widget class serves X, Y and Z.
 */
package com.melmevel.offset.client;

import com.melmevel.offset.OffsetValue;
import com.melmevel.offset.SwidgetsOffsetModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class OffsetSliderWidget extends class_357 {
	private static final float MIN = -2.0F;
	private static final float MAX = 2.0F;

	private final String label;
	private final OffsetValue target;
	private final Axis axis;

	public OffsetSliderWidget(int x, int y, int width, String label, OffsetValue target, Axis axis) {
		// A stored offset of 0.5 starts the slider at (0.5 + 2) / 4 = 0.625; in the other
		// direction, a slider value of 0.25 maps back to -1.0.
		super(x, y, width, 20, class_2561.method_43473(), toSliderValue(axis.get(target)));
		this.label = label;
		this.target = target;
		this.axis = axis;
		method_25346();
	}

	@Override
	protected void method_25346() {
		// Shows two decimals, so a label "Y" with an offset of 0.5 reads "Y: 0.50".
		this.method_25355(class_2561.method_43470("%s: %.2f".formatted(this.label, axis.get(this.target))));
	}

	@Override
	protected void method_25344() {
		axis.set(this.target, fromSliderValue(this.field_22753));
		method_25346();
		SwidgetsOffsetModClient.CONFIG.save();
	}

	// Maps an offset in [MIN, MAX] to the slider's [0, 1] range
	private static double toSliderValue(float value) {
		return (value - MIN) / (MAX - MIN);
	}

	private static float fromSliderValue(double value) {
		return (float) (MIN + ((MAX - MIN) * value));
	}

	@Environment(EnvType.CLIENT)
	public enum Axis {
		X {
			@Override
			float get(OffsetValue value) {
				return value.x;
			}

			@Override
			void set(OffsetValue value, float offset) {
				value.x = offset;
			}
		},
		Y {
			@Override
			float get(OffsetValue value) {
				return value.y;
			}

			@Override
			void set(OffsetValue value, float offset) {
				value.y = offset;
			}
		},
		Z {
			@Override
			float get(OffsetValue value) {
				return value.z;
			}

			@Override
			void set(OffsetValue value, float offset) {
				value.z = offset;
			}
		};

		abstract float get(OffsetValue value);

		abstract void set(OffsetValue value, float offset);
	}
}
