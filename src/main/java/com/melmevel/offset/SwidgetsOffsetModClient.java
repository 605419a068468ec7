/*
 * Loads the shared config once, when the class initializes. Client start saves it straight back,
 * which recreates a missing or repaired file with every category.
 */
package com.melmevel.offset;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SwidgetsOffsetModClient implements ClientModInitializer {
	public static final String MOD_ID = "swidgets_offset_mod";
	public static final MelmevelOffsetConfig CONFIG = MelmevelOffsetConfig.load();

	@Override
	public void onInitializeClient() {
		CONFIG.save();
	}
}
