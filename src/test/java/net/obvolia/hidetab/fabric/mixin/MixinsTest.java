/*
 * Exercises the mod's three mixins without a running game. Each test builds a mixin, sets its
 * fields to stub game objects where needed, and runs its handler methods by reflection with a
 * fresh callback. It then checks whether the callback was cancelled and what value it holds.
 */
package net.obvolia.hidetab.fabric.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_634;
import net.minecraft.class_640;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class MixinsTest {

    /**
     * Invokes every declared method whose name starts with hidetab$, all on one callback, passing
     * args followed by that callback. The callback is cancellable and starts out holding returned,
     * so if no handler touches it the caller gets returned back uncancelled.
     */
    private static <R> CallbackInfoReturnable<R> handle(Object mixin, R returned, Object... args) throws Exception {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>("target", true, returned);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = cir;
        for (Method method : mixin.getClass().getDeclaredMethods()) {
            if (method.getName().startsWith("hidetab$")) {
                // Lets the reflective call reach handler methods that are not public.
                method.setAccessible(true);
                method.invoke(mixin, withCallback);
            }
        }
        return cir;
    }

    private static CallbackInfoReturnable<List<Suggestion>> suggest(class_634 handler, List<Suggestion> sorted)
            throws Exception {
        // The handler may be null, the case of a client with no connection; the callback starts
        // with sorted, so an untouched result is that same list.
        ChatInputSuggestorMixin suggestor = new ChatInputSuggestorMixin();
        suggestor.field_21597 = new class_310(handler);
        return handle(suggestor, sorted, new Suggestions());
    }

    private static List<Suggestion> suggestions(String... texts) {
        return Arrays.stream(texts).map(Suggestion::new).toList();
    }

    private static class_640 player(String name) {
        return new class_640(new GameProfile(name));
    }

    @Test
    void chatSuggestionsHideTabListPlayers() throws Exception {
        class_634 handler = new class_634(Arrays.asList(player("Steve"), new class_640(null), player(null), player("Alex")));
        // Steve, the quoted "Steve" and steve must go for the first entry, and ALEX for Alex,
        // despite case and quotes; give, the null text and Alexander must stay in their order, and
        // entries with no profile or no name match nothing.
        var cir = suggest(handler, suggestions("\"Steve\"", "give", "ALEX", null, "Alexander", "steve"));
        assertTrue(cir.isCancelled());
        assertEquals(suggestions("give", null, "Alexander"), cir.getReturnValue());
    }

    @Test
    void suggestionsStayWithoutPlayersOrSuggestions() throws Exception {
        List<Suggestion> sorted = suggestions("Steve");
        // Both a missing handler and an empty tab list must leave the callback alone, returning
        // the very same list instance.
        for (class_634 handler : Arrays.asList(null, new class_634(List.of()))) {
            var cir = suggest(handler, sorted);
            assertFalse(cir.isCancelled());
            assertSame(sorted, cir.getReturnValue());
        }
        // An empty suggestion list is not cancelled even when the tab list holds a player.
        assertFalse(suggest(new class_634(List.of(player("Steve"))), List.of()).isCancelled());
    }

    private static CallbackInfoReturnable<Boolean> press(class_342 field, int keyCode) throws Exception {
        ChatScreenMixin screen = new ChatScreenMixin();
        screen.field_2382 = field;
        // Passes the key code and two further zero arguments; the callback starts out holding
        // null.
        return handle(screen, null, keyCode, 0, 0);
    }

    @Test
    void tabOutsideCommandsIsSwallowed() throws Exception {
        for (String text : new String[] {"hello Ste", null}) {
            var cir = press(new class_342(text), 258);
            assertTrue(cir.isCancelled());
            // Cancelling is not enough here: since the callback starts at null, the handler must
            // also set true.
            assertEquals(true, cir.getReturnValue());
        }
    }

    @Test
    void tabInCommandsOtherKeysAndNoFieldGoOnToTheScreen() throws Exception {
        assertFalse(press(new class_342("/msg Ste"), 258).isCancelled());
        assertFalse(press(new class_342("hello"), 257).isCancelled());
        assertFalse(press(null, 258).isCancelled());
    }

    @Test
    void commandsGetNoPlayerNames() throws Exception {
        var cir = handle(new ClientCommandSourceMixin(), null);
        assertTrue(cir.isCancelled());
        assertEquals(List.of(), cir.getReturnValue());
    }
}
