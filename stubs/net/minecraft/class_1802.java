// Stand-in for the game's items: a shield, a totem, one item for each weapon component, a plain one.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = new class_1792("air");
	public static final class_1792 field_8255 = new class_1792("shield");
	public static final class_1792 field_8288 = new class_1792("totem_of_undying");
	public static final class_1792 field_8802 = new class_1792("diamond_sword", class_9334.field_55878);
	public static final class_1792 field_8547 = new class_1792("trident", class_9334.field_63632);
	public static final class_1792 field_49814 = new class_1792("mace", class_9334.field_63631);
	public static final class_1792 field_8600 = new class_1792("stick");
}
