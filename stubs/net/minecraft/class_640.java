// Stand-in, not served here: the game's PlayerListEntry; method_2966 is its profile.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile method_2966) {
}
