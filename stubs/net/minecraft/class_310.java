// Stand-in, not served here: the game's MinecraftClient; method_1562 is its network handler, null while not connected.
package net.minecraft;

public record class_310(class_634 method_1562) {
}
