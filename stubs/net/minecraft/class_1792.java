// Stand-in for the game's item: a name and the component types its stacks start with.
package net.minecraft;

import java.util.List;

public class class_1792 {
	final List<Object> components;
	private final String name;

	public class_1792(String name, Object... components) {
		this.name = name;
		this.components = List.of(components);
	}

	@Override
	public String toString() {
		return this.name;
	}
}
