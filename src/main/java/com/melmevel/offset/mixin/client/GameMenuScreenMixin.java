/*
 * A mixin into class_433 that adds one more button after method_20543 finishes. The button opens
 * the offset settings screen with the current screen as its parent, so Done returns here. It is
 * 204 wide, centred horizontally and placed 26 above the bottom edge.
 */
package com.melmevel.offset.mixin.client;

import com.melmevel.offset.client.MelmevelOffsetScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
	protected GameMenuScreenMixin(class_2561 title) {
		super(title);
	}

	/**
	 * Injecting at TAIL adds this button after everything method_20543 has already added.
	 */
	@Inject(method = "method_20543", at = @At("TAIL"), remap = false)
	private void swidgetsOffsetMod$addPauseMenuButton(CallbackInfo ci) {
		this.method_37063(class_4185.method_46430(class_2561.method_43471("swidgets_offset_mod.button"), button -> {
				if (this.field_22787 != null) {
					this.field_22787.method_1507(new MelmevelOffsetScreen(this));
				}
			})
			.method_46434((this.field_22789 / 2) - 102, this.field_22790 - 26, 204, 20)
			.method_46431());
	}
}
