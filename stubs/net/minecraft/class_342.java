// Stand-in, not served here: the game's TextFieldWidget; method_1882 is its text.
package net.minecraft;

public record class_342(String method_1882) {
}
