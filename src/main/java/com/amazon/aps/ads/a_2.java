/*
 * Holds a view model and a Media, and when the Action runs passes that same Media to
 * MovieDetailViewModel.addToWatchlist, with nothing returned or handled here.
 */
package com.amazon.aps.ads;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.functions.Action;

/**
 * App lambda: MovieDetailViewModel adds the movie to the local watchlist.
 */
public final class a_2 implements Action {

    public final MovieDetailViewModel viewModel;
    public final Media media;

    public a_2(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.addToWatchlist(media);
    }
}
