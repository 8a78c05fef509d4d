package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.genres.GenresByID;

import browse.GenresFullFragment;
import browse.SerieGenreSelectListener;

/**
 * App lambda, picked by kind: 5 the series genre page's genres (GenresFullFragment): they fill the
 * genre drop-down, whose choice pages that genre's series; none shows the empty text.
 */
public final class d_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 5) {
            GenresFullFragment fragment = (GenresFullFragment) target;
            GenresByID genres = (GenresByID) value;
            if (genres != null && genres.getGenres() != null && !genres.getGenres().isEmpty()) {
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.genreSpinner.setItem(genres.getGenres());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new SerieGenreSelectListener(fragment));
            } else {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
