/*
 * Removes player names from the chat autosuggestion list after sortSuggestions on class_4717 has
 * built it. The names come from the client's player list, reached through the shadowed
 * field_21597. The comparison ignores case and double quotes. The original list is left untouched
 * when it is empty, when there is no network handler, or when no player names are found.
 */
package net.obvolia.hidetab.fabric.mixin;

import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_310;
import net.minecraft.class_4717;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Filters player names out of the chat-input autosuggestion popup.
 *
 * field_21597 — MinecraftClient
 * method_1562() — MinecraftClient.getNetworkHandler()
 * method_2880() — ClientPlayNetworkHandler.getPlayerList()
 * PlayerListEntry.getProfile() → GameProfile.getName()
 */
@Mixin(class_4717.class)
public class ChatInputSuggestorMixin {

    // field_21597 = MinecraftClient
    @Shadow
    @Final
    class_310 field_21597;

    /**
     * Injecting at RETURN runs after the method has built its list. setReturnValue then replaces
     * what the caller receives.
     */
    @Inject(method = "sortSuggestions", at = @At("RETURN"), cancellable = true)
    private void hidetab$filterPlayerSuggestions(
            Suggestions suggestions,
            CallbackInfoReturnable<List<Suggestion>> cir) {

        List<Suggestion> original = cir.getReturnValue();
        if (original == null || original.isEmpty()) return;

        class_310 client = field_21597;
        // Without a network handler there is no player list to match against, so suggestions pass
        // through unchanged.
        if (client.method_1562() == null) return;

        // Collect the lower-cased names of all players in the tab list
        Set<String> playerNames = new HashSet<>();
        for (class_640 entry : client.method_1562().method_2880()) {
            // Entries whose profile or name is null are skipped rather than dereferenced.
            if (entry.method_2966() != null && entry.method_2966().getName() != null) {
                playerNames.add(entry.method_2966().getName().toLowerCase(Locale.ROOT));
            }
        }
        // With no names, nothing could be removed, so the copy is skipped.
        if (playerNames.isEmpty()) return;

        List<Suggestion> filtered = new ArrayList<>();
        for (Suggestion suggestion : original) {
            String text = suggestion.getText();
            if (text != null) {
                // Example: text "\"Steve\"" becomes "steve" and matches player "Steve".
                // Locale.ROOT keeps case folding independent of the user's locale.
                String name = text.replace("\"", "").toLowerCase(Locale.ROOT);
                if (playerNames.contains(name)) continue;
            }
            filtered.add(suggestion);
        }
        // Kept suggestions stay in their original order in a new list.
        cir.setReturnValue(filtered);
    }
}
