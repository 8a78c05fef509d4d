/*
 * Applies LiveData values to one of three screens chosen by kind: a favorite-status response for
 * the streaming details screen, a media item's seasons for the main player, or a paged list for
 * the cast details screen. The stored activity is cast to the screen that kind expects, so a
 * mismatch throws ClassCastException when a value arrives.
 */
package com.norvofen.ui.streaming;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.casts.CastDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.responses.ErrorResponse;
import androidx.paging.PagedList;
import app.details.LiveDataDispatcher;
import seasons.SeasonEntry;
import spinners.SeasonSelectedListener;

import java.util.Iterator;
import java.util.List;

public final class StreamingDetailsObserver implements Observer {

    public final int kind;
    public final FragmentActivity activity;

    /**
     * streamingetailsActivity may be any FragmentActivity despite its name; kind must match its
     * real type.
     */
    public StreamingDetailsObserver(FragmentActivity streamingetailsActivity, int i) {
        this.kind = i;
        this.activity = streamingetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        switch (this.kind) {
            case 0:
                ErrorResponse errorResponse = (ErrorResponse) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) fragmentActivity;
                // Only code 1 marks the title as a favorite. Every other code shows the add
                // icon and clears isFavorite.
                if (errorResponse.getCode() == 1) {
                    streamingetailsActivity.isFavorite = true;
                    streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    streamingetailsActivity.isFavorite = false;
                    streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 1:
                Media media = (Media) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) fragmentActivity;
                List<SeasonEntry> seasons = media.getSeasons();
                // An explicit iterator lets entries named Specials be dropped while looping
                // without ConcurrentModificationException. The removal edits the list that
                // getSeasons() returned, and a season with a null name throws.
                Iterator<SeasonEntry> it = seasons.iterator();
                while (it.hasNext()) {
                    if (it.next().getName().equals("Specials")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSelector.setItem(seasons);
                // Items are set before the saved selectedIndex is applied, and the listener, which
                // receives this media, is attached last.
                easyPlexMainPlayer.binding.seasonSelector.setSelection(easyPlexMainPlayer.selectedIndex);
                easyPlexMainPlayer.binding.seasonSelector.setOnItemSelectedListener(new SeasonSelectedListener(easyPlexMainPlayer, media));
                return;
            default:
                PagedList listingData = (PagedList) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) fragmentActivity;
                // Every emission attaches another LiveDataDispatcher with kind 4 to the view
                // model's liveData, then hands the paged list to the adapter.
                castDetailsActivity.movieDetailViewModel.liveData.observe(castDetailsActivity, new LiveDataDispatcher(castDetailsActivity, 4));
                castDetailsActivity.adapter.submitList(listingData);
                return;
        }
    }
}
