// Stand-in for the game's screen base class: title, size, client and widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	private final List<class_339> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		method_41843();
	}

	public List<class_339> method_25396() {
		return this.children;
	}

	protected void method_25426() {
	}

	protected void method_41843() {
		this.children.clear();
		method_25426();
	}

	protected <T extends class_339> T method_37063(T widget) {
		this.children.add(widget);
		return widget;
	}

	/**
	 * Draws nothing here, whereas the game's screen draws each of its widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}
}
