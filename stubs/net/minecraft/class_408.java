// Stand-in, not served here: the game's ChatScreen, a mixin target.
package net.minecraft;

public class class_408 {
}
