// Stand-in for the game's component types: the three weapon components that the mod checks.
package net.minecraft;

public class class_9334 {
	public static final Object field_55878 = new Object();
	public static final Object field_63632 = new Object();
	public static final Object field_63631 = new Object();
}
