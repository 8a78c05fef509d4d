/*
 * Reacts to LiveData emissions for one of three targets, with the case index fixed at construction
 * choosing the casts and the handler. One case refreshes a player's subtitle adapter with a media
 * item's tracks. Another fills a genre screen's spinner or shows its empty view, and index 0
 * delegates to a loading spinner.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.ui2.SubtitlesAdapter;
import browse.GenresAnimatedFragment;
import browse.MovieGenreSelectListener;
import subtitles.TrackItem;

/**
 * LiveData observer shared by several screens; {@link #b} selects which handler runs
 * for the target held in {@link #c}.
 */
public final class y_2 implements androidx.lifecycle.Observer {
    public final int b;
    public final Object c;

    public y_2(Object target, int caseIndex) {
        this.c = target;
        this.b = caseIndex;
    }

    @Override
    public final void onChanged(final Object value) {
        // Any index other than 0 or 1 runs the genre branch, so the target must then be the genre
        // fragment.
        switch (b) {
            case 0: PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) c, (PayPalEnterLoadingSpinner.LoadingTextPhases) value); break;
            case 1: {
                Media item = (Media) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) c;
                final List<TrackItem> tracks = item.getTracks();
                SubtitlesAdapter adapter = player.subtitleAdapter;
                final EasyPlexMainPlayer listener = player.playerListener;
                // The adapter takes the media item's own track list as its items.
                adapter.items = tracks;
                adapter.notifyDataSetChanged();
                adapter.clickListener = listener;
                adapter.context = player;
                break;
            }
            default: {
                GenresByID genresByID = (GenresByID) value;
                GenresAnimatedFragment fragment = (GenresAnimatedFragment) c;
                // A new back listener is set on every emission, replacing the previous one.
                fragment.binding.backButton.setOnClickListener(new b_2(fragment, 3));
                // getGenres() must not be null. An empty list shows the empty view and leaves the
                // spinner untouched.
                if (!genresByID.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new MovieGenreSelectListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

}
