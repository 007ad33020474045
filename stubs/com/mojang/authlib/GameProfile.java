// Stand-in, not served here: authlib's GameProfile, a player's name.
package com.mojang.authlib;

public record GameProfile(String getName) {
}
