package com.melmevel.offset;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public final class OffsetMatcher {
	private OffsetMatcher() {
	}

	/**
	 * Checks run in order, so SHIELD and TOTEM win over the weapon components. An empty
	 * stack, or anything unmatched, gets HAND.
	 */
	public static OffsetCategory categoryFor(class_1799 stack) {
		if (stack.method_7960()) {
			return OffsetCategory.HAND;
		}
		if (stack.method_31574(class_1802.field_8255)) {
			return OffsetCategory.SHIELD;
		}
		if (stack.method_31574(class_1802.field_8288)) {
			return OffsetCategory.TOTEM;
		}
		// Any of these weapon-related components marks the stack as a weapon
		if (stack.method_57826(class_9334.field_55878)
			|| stack.method_57826(class_9334.field_63632)
			|| stack.method_57826(class_9334.field_63631)) {
			return OffsetCategory.WEAPON;
		}
		return OffsetCategory.HAND;
	}
}
