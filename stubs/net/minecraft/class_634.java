// Stand-in, not served here: the game's ClientPlayNetworkHandler; method_2880 is the tab list.
package net.minecraft;

import java.util.Collection;

public record class_634(Collection<class_640> method_2880) {
}
