package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.player.activities.GenreSelectedListener;

/**
 * Merged app observers. Kind 1: a page list of the genre picked in the player's genres panel is
 * shown there. Kind 2 (IH): an anime's details fill the trailer preview screen and start its trailer,
 * as ObserverHandler kind 2 does for a serie. Kind 3: the movies sort page's genres (GenresSortFragment)
 * fill its genre drop-down, whose choice pages that genre's movies; none shows the empty text.
 */
public final class d_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                EasyPlexMainPlayer player = ((GenreSelectedListener) target).getPlayer();
                if (player.binding.genresRecycler.getAdapter() != player.seasonAdapter) {
                    player.binding.genresRecycler.setLayoutManager(new GridLayoutManager(player, 3));
                    player.binding.genresRecycler.setAdapter(player.seasonAdapter);
                }
                player.seasonAdapter.submitList((PagedList<Media>) value);
                break;
            }
            case 2:
                new app.settings.listeners.ObserverHandler(target, 2).onChanged(value);
                break;
            case 3: {
                browse.GenresSortFragment fragment = (browse.GenresSortFragment) target;
                com.norvofen.data.model.genres.GenresByID genres = (com.norvofen.data.model.genres.GenresByID) value;
                if (genres != null && genres.getGenres() != null && !genres.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(android.view.View.GONE);
                    fragment.binding.genreSpinner.setItem(genres.getGenres());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new browse.AllGenreSelectListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
            default:
                throw new IllegalStateException("d_2 kind " + kind);
        }
    }
}
