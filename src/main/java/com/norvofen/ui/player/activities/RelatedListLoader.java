package com.norvofen.ui.player.activities;

import app.player.callbacks.PlayerGenresObserver;

/**
 * Loads the player's related list for the genre the genres panel picked (genresObserver holds the
 * player); its RelatedListCallback's page lists are shown by ObserverHandler kind 1.
 */
public final class RelatedListLoader {

    public final PlayerGenresObserver genresObserver;

    public RelatedListLoader(PlayerGenresObserver genresObserver) {
        this.genresObserver = genresObserver;
    }
}
