// Stand-in for the game's item stack: an item and the component types it carries.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

	private final class_1792 item;
	private final Set<Object> components;

	public class_1799(class_1792 item) {
		this.item = item;
		this.components = new HashSet<>(item.components);
	}

	public boolean method_7960() {
		return this.item == class_1802.field_8162;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public boolean method_57826(Object type) {
		return this.components.contains(type);
	}

	/**
	 * Only the type is recorded and the value argument is dropped, whereas the game's stack stores
	 * the value it is given.
	 */
	public void method_57379(Object type, Object value) {
		this.components.add(type);
	}

	@Override
	public String toString() {
		return this.item.toString();
	}
}
