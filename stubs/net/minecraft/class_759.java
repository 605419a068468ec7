// Stand-in for the game's first-person held-item renderer: draws between a push and a pop of matrices.
package net.minecraft;

public class class_759 {
	public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 stack, float equipProgress, class_4587 matrices, class_11659 queue, int light) {
		matrices.method_22903();
		queue.add(stack + " in " + hand + " at " + matrices);
		matrices.method_22909();
	}
}
