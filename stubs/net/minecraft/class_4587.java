// Stand-in for the game's matrix stack: keeps the current translation, saved by push and restored by pop.
package net.minecraft;

public class class_4587 {
	private final java.util.ArrayDeque<float[]> saved = new java.util.ArrayDeque<>();
	private float x;
	private float y;
	private float z;

	public void method_22903() {
		this.saved.push(new float[] {this.x, this.y, this.z});
	}

	public void method_22909() {
		float[] top = this.saved.pop();
		this.x = top[0];
		this.y = top[1];
		this.z = top[2];
	}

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
