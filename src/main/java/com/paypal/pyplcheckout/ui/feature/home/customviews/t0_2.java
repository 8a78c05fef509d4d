/*
 * Reacts to LiveData emissions for one of seven targets, with the case index fixed at construction
 * choosing the casts and the handler. The cases set list items on a tab's adapter, switch a series
 * favorite icon by response code, or set up a horizontal server list in a player. Others submit
 * paged lists to adapters or delegate to a shipping view or a conversion-rate view.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.PlayerListCallback;
import com.norvofen.ui.player.activities.PlayerListLoader;

import browse.GenreSelectionCallback;
import app.player.callbacks.BasePlayerActivity;
import app.favorites.MoviesTabObserver;
import app.playback3.GenreAdapter;
import helpers.AnimeDetailsHelper;
import app.responses.ErrorResponse;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

/**
 * LiveData observer shared by several screens; {@link #b} selects which handler runs
 * for the target held in {@link #c}.
 */
public final class t0_2 implements androidx.lifecycle.Observer {
    public final int b;
    public final Object c;

    public t0_2(Object target, int caseIndex) {
        this.c = target;
        this.b = caseIndex;
    }

    @Override
    public final void onChanged(final Object value) {
        // An index outside 0 to 5 runs the default branch, so index and target type must match or
        // the casts throw ClassCastException.
        switch (b) {
            case 0: ShippingView.a((ShippingView) c, (Boolean) value); break;
            case 1: ((MoviesTabObserver) c).fragment.movieAdapter.setItems((java.util.List) value); break;
            case 2: {
                ErrorResponse response = (ErrorResponse) value;
                com.norvofen.ui.seriedetails.SerieDetailsActivity act = (com.norvofen.ui.seriedetails.SerieDetailsActivity) c;
                // Only code 1 marks the series as a favorite; any other code clears it.
                if (response.getCode() == 1) {
                    act.isFavorite = true;
                    act.binding.favoriteIcon.setImageResource(com.norvofen.R.drawable.ic_in_favorite);
                } else {
                    act.isFavorite = false;
                    act.binding.favoriteIcon.setImageResource(com.norvofen.R.drawable.add_from_queue);
                }
                break;
            }
            case 3: {
                androidx.paging.PagedList value2 = (androidx.paging.PagedList) value;
                AnimeDetailsHelper helper = ((PlayerListCallback) c).helper;
                // A null list skips the layout and decoration setup, but the adapter is still
                // attached below.
                if (value2 != null) {
                    BasePlayerActivity pa = helper.this$0.owner.player;
                    // Orientation 0 is horizontal, and the layout is not reversed.
                    pa.binding.liveTvRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(pa, 0, false));

                    PlayerListLoader loader = helper.this$0;
                    BasePlayerActivity pa2 = loader.owner.player;
                    // Each non-null emission adds another decoration, here with a spacing of 0 dp
                    // converted to pixels.
                    pa2.binding.liveTvRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(pa2, 0)));
                    loader.owner.player.serverAdapter.submitList(value2);
                }
                EasyPlexMainPlayer player = helper.this$0.owner.player;
                // This runs for null lists too, so the recycler always gets the server adapter.
                player.binding.liveTvRecycler.setAdapter(player.serverAdapter);
                break;
            }
            case 4: {
                androidx.paging.PagedList d = (androidx.paging.PagedList) value;
                // A null emission leaves the adapter's current list in place.
                if (d != null) ((GenreAdapter) c).submitList(d);
                break;
            }
            case 5: PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) c, (java.lang.String) value); break;
            // Any other index submits the paged list to the genre selection fragment's adapter.
            default: ((GenreSelectionCallback) c).fragment.adapter.submitList((androidx.paging.PagedList) value); break;
        }
    }

}
