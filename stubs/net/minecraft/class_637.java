// Stand-in, not served here: the game's ClientCommandSource, a mixin target.
package net.minecraft;

public class class_637 {
}
