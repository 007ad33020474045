// Stand-in, not served here: Brigadier's Suggestion, its text.
package com.mojang.brigadier.suggestion;

public record Suggestion(String getText) {
}
