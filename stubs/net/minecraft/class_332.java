// Stand-in for the game's draw context: records what is drawn, a line each.
package net.minecraft;

public class class_332 extends java.util.ArrayList<String> {
	public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
		add("centred text \"" + text.getString() + "\" at " + x + ", " + y);
	}

	public void method_25303(class_327 renderer, String text, int x, int y, int color) {
		add("text \"" + text + "\" at " + x + ", " + y);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		add("fill " + x1 + ", " + y1 + " to " + x2 + ", " + y2);
	}
}
