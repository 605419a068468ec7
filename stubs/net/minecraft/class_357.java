// Stand-in for the game's slider: a value in [0, 1].
package net.minecraft;

public abstract class class_357 extends class_339 {
	protected double field_22753;

	protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
		super(x, y, width, height, message);
		this.field_22753 = value;
	}

	/**
	 * The game's slider also refreshes its message after each set. This stub calls only
	 * method_25344, and only when the clamped value changed.
	 */
	public void method_25347(double value) {
		double old = this.field_22753;
		this.field_22753 = Math.max(0.0, Math.min(1.0, value));
		if (old != this.field_22753) {
			method_25344();
		}
	}

	protected abstract void method_25346();

	protected abstract void method_25344();
}
