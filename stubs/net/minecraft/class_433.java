// Stand-in for the game's pause menu.
package net.minecraft;

public class class_433 extends class_437 {
	public class_433() {
		super(class_2561.method_43470("Game Menu"));
	}

	@Override
	protected void method_25426() {
		method_20543();
	}

	private void method_20543() {
		// The game's pause menu adds many more buttons; this stub adds only this one.
		method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), button -> method_25419())
			.method_46434((this.field_22789 / 2) - 102, this.field_22790 / 4, 204, 20)
			.method_46431());
	}
}
