package com.norvofen.ui.player.activities;

/**
 * The player's live-TV channel list as ValueObserver kind 6 reaches it: the host (the player), this
 * loader, and its observer; StreamsCallback hands the observer the paged channels.
 */
public final class StreamsLoader {
    public final Host host;

    public StreamsLoader(EasyPlexMainPlayer player) {
        this.host = new Host(player);
    }

    /** The player whose channel list is filled. */
    public static final class Host {
        public final EasyPlexMainPlayer player;

        public Host(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    public final class StreamsObserver {
        public final StreamsLoader loader = StreamsLoader.this;
    }
}
