/*
 * Cancels getPlayerNames on class_637 at its head and returns an empty list, so every caller of
 * that method receives no player names.
 */
package net.obvolia.hidetab.fabric.mixin;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.class_637;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_637.class)
public class ClientCommandSourceMixin {
    @Inject(method = "getPlayerNames", at = @At("HEAD"), cancellable = true)
    private void hidetab$onGetPlayerNames(CallbackInfoReturnable<Collection<String>> cir) {
        // Setting a return value on a cancellable HEAD injection skips the original method body.
        cir.setReturnValue(Collections.emptyList());
    }
}
