package net.obvolia.hidetab.fabric.mixin;

import net.minecraft.class_342;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Prevents Tab from completing anything when the chat input isn't a command.
 *
 * Intercepts Tab (258) and swallows it when the chat input does not start with "/".
 *
 * field_2382 — ChatScreen.chatField
 */
@Mixin(class_408.class)
public class ChatScreenMixin {

    // field_2382 = ChatScreen.chatField
    @Shadow
    protected class_342 field_2382;

    /**
     * HEAD runs before the screen's own handling, and setting a return value cancels the original
     * method.
     */
    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void hidetab$onKeyPressed(int keyCode, int scanCode, int modifiers,
                                       CallbackInfoReturnable<Boolean> cir) {
        // Only intercept Tab
        if (keyCode != 258) return;

        class_342 field = field_2382;
        // Without a field, Tab falls through to normal handling.
        if (field == null) return;

        String text = field.method_1882();
        // Only allow Tab when the chat input is a command
        if (text == null || !text.startsWith("/")) {
            // Reports the key as handled, so plain chat text and null text never get Tab
            // completion.
            cir.setReturnValue(true); // consume the key event
        }
    }
}
