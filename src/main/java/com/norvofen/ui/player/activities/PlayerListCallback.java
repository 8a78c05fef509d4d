package com.norvofen.ui.player.activities;

import helpers.AnimeDetailsHelper;

/** The target of t0_2 kind 3: the channel list's observer (see PlayerListLoader). */
public final class PlayerListCallback {
    public final AnimeDetailsHelper helper;

    public PlayerListCallback(AnimeDetailsHelper helper) {
        this.helper = helper;
    }
}
