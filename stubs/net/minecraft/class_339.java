// Stand-in for the game's widget base: position and text.
package net.minecraft;

public abstract class class_339 {
	public int field_22760;
	public int field_22761;
	private class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.message = message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public class_2561 method_25369() {
		return this.message;
	}
}
