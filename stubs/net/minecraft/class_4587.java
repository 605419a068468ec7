// Stand-in for the game's matrix stack: keeps the current translation.
package net.minecraft;

public class class_4587 {
	private float x;
	private float y;
	private float z;

	public void method_46416(float x, float y, float z) {
		this.x += x;
		this.y += y;
		this.z += z;
	}

	@Override
	public String toString() {
		return "%.2f, %.2f, %.2f".formatted(this.x, this.y, this.z);
	}
}
