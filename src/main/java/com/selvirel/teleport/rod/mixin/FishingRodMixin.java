/*
 * Hooks the start of the rod's use method so that TeleportHandler runs before the original code
 * each time the item is used.
 */
package com.selvirel.teleport.rod.mixin;

import com.selvirel.teleport.rod.TeleportHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1787.class)
public class FishingRodMixin {
    // Intermediary 名字 "method_7836" 对应原版的 use(World, PlayerEntity, Hand)
    @Inject(method = "method_7836", at = @At("HEAD"))
    private void onUse(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // The callback never cancels or sets a return value, so the normal use behaviour still
        // runs after any teleport.
        TeleportHandler.handleTeleport(user, world);
    }
}
