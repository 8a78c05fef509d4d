package com.norvofen.ui.player.activities;

/**
 * The player's channel list as t0_2 kind 3 reaches it (that kind is built nowhere): the loader's
 * owner is the player whose live-TV list is filled.
 */
public final class PlayerListLoader {
    public final Owner owner;

    public PlayerListLoader(EasyPlexMainPlayer player) {
        this.owner = new Owner(player);
    }

    public static final class Owner {
        public final EasyPlexMainPlayer player;

        public Owner(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }
}
