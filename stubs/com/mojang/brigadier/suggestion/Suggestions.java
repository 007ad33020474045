// Stand-in, not served here: Brigadier's Suggestions, only passed on.
package com.mojang.brigadier.suggestion;

public class Suggestions {
}
