// Stand-in for the game's in-game overlay renderer: draws the fire overlay at the current translation.
package net.minecraft;

public class class_4603 {
	public static void method_23070(class_4587 matrices, class_4597 vertexConsumers, class_1058 sprite) {
		vertexConsumers.add("fire overlay at " + matrices);
	}
}
