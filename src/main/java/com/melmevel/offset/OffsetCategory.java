/*
 * Names the five offset groups, each with the label that the settings screen shows on its toggle
 * and its first slider.
 */
package com.melmevel.offset;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum OffsetCategory {
	FIRE("Fire Offset"),
	SHIELD("Shield Offset"),
	HAND("Hand Offset"),
	WEAPON("Weapon Offset"),
	TOTEM("Totem Offset");

	private final String label;

	OffsetCategory(String label) {
		this.label = label;
	}

	public String label() {
		return this.label;
	}
}
