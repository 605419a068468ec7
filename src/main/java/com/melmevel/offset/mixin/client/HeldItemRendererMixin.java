/*
 * Shifts held-item rendering by the offset of whatever category OffsetMatcher picks for the stack.
 * The hook runs inside class_759.method_3228 right after each method_22903 call on the matrices.
 * It reads the config on every call, so edits made on the settings screen apply on the next frame.
 * Categories that are turned off leave the matrices untouched.
 */
package com.melmevel.offset.mixin.client;

import com.melmevel.offset.OffsetCategory;
import com.melmevel.offset.OffsetMatcher;
import com.melmevel.offset.OffsetValue;
import com.melmevel.offset.SwidgetsOffsetModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class HeldItemRendererMixin {
	/**
	 * Runs right after the method's push, so the translation goes onto matrices before any transform
	 * the method adds afterwards and is dropped at its pop.
	 */
	@Inject(
		method = "method_3228",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", shift = At.Shift.AFTER),
		remap = false
	)
	private void swidgetsOffsetMod$applyHeldItemOffset(
		class_742 player,
		float tickDelta,
		float pitch,
		class_1268 hand,
		float swingProgress,
		class_1799 stack,
		float equipProgress,
		class_4587 matrices,
		class_11659 queue,
		int light,
		CallbackInfo ci
	) {
		// The parameters repeat method_3228's arguments in order, followed by CallbackInfo, as
		// Mixin argument capture requires; only stack and matrices are used.
		OffsetCategory category = OffsetMatcher.categoryFor(stack);
		OffsetValue offset = SwidgetsOffsetModClient.CONFIG.get(category);
		if (offset.enabled) {
			matrices.method_46416(offset.x, offset.y, offset.z);
		}
	}
}
