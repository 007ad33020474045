// Stand-in, not served here: the game's ChatInputSuggestor, a mixin target.
package net.minecraft;

public class class_4717 {
}
