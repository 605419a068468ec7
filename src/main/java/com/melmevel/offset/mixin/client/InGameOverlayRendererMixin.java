/*
 * Applies the FIRE offset by translating the matrices at the start of class_4603.method_23070,
 * before anything that method draws with them.
 */
package com.melmevel.offset.mixin.client;

import com.melmevel.offset.OffsetCategory;
import com.melmevel.offset.OffsetValue;
import com.melmevel.offset.SwidgetsOffsetModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4603.class)
public class InGameOverlayRendererMixin {
	/**
	 * The handler is static because its target is static, and its parameters repeat the target's
	 * in order before CallbackInfo; only FIRE is ever looked up here.
	 */
	@Inject(
		method = "method_23070",
		at = @At("HEAD"),
		remap = false
	)
	private static void swidgetsOffsetMod$applyFireOffset(
		class_4587 matrices,
		class_4597 vertexConsumers,
		class_1058 sprite,
		CallbackInfo ci
	) {
		OffsetValue offset = SwidgetsOffsetModClient.CONFIG.get(OffsetCategory.FIRE);
		if (offset.enabled) {
			matrices.method_46416(offset.x, offset.y, offset.z);
		}
	}
}
