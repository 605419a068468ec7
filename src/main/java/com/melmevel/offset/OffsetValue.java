/*
 * Mutable offset for one category: an on/off flag plus an x, y, z translation; reset turns it off
 * and sets all three to zero.
 */
package com.melmevel.offset;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OffsetValue {
	public boolean enabled;
	public float x;
	public float y;
	public float z;

	public void reset() {
		this.enabled = false;
		this.x = 0.0F;
		this.y = 0.0F;
		this.z = 0.0F;
	}
}
