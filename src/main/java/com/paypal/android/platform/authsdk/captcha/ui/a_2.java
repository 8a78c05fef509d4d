package com.paypal.android.platform.authsdk.captcha.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.genres.GenresByID;

import browse.GenreSelectListener;
import browse.GenresFragment;

/**
 * App lambda, picked by kind: 3 the animes genre page's genres (GenresFragment): they fill the genre
 * drop-down, whose choice pages that genre's animes; none shows the empty text.
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            GenresFragment fragment = (GenresFragment) target;
            GenresByID genres = (GenresByID) value;
            if (genres != null && genres.getGenres() != null && !genres.getGenres().isEmpty()) {
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.genreSpinner.setItem(genres.getGenres());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectListener(fragment));
            } else {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
