/*
 * Opens a full-screen dialog listing the titles of one genre. It pushes the genre id into the
 * adapter's queryLiveData and switch-maps that into a paged list through SearchPagedListFunction.
 * The result is observed into the shared moviesAdapter, with the activity as lifecycle owner, and
 * that observer is removed when the dialog is dismissed.
 */
package com.norvofen.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.base.BaseActivity;

public final class GenreClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder holder;
    public final Genre genre;

    public GenreClickListener(DiscoverStyleAdapter.MainViewHolder holder, Genre genre) {
        this.holder = holder;
        this.genre = genre;
    }

    @Override
    public final void onClick(final View it) {
        Dialog dialog = new Dialog(this.holder.adapter.context);
        WindowManager.LayoutParams lp = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        h0_2.d(dialog, lp);
        // The dialog covers the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final RecyclerView moviesList = dialog.findViewById(R.id.rv_movies_genres);
        TextView movietitle = dialog.findViewById(R.id.movietitle);
        movietitle.setText(genre.getName());

        // Set before the switchMap is built, so the mapping starts from this genre; the id is sent
        // as text, so 28 becomes "28".
        this.holder.adapter.queryLiveData.setValue(String.valueOf(genre.getId()));
        final LiveData liveData = Transformations.switchMap(holder.adapter.queryLiveData, new SearchPagedListFunction(holder));
        // context must be a BaseActivity to serve as lifecycle owner. Each tap adds an
        // observer that feeds the shared moviesAdapter until this dialog is dismissed.
        final com.paypal.pyplcheckout.ui.feature.home.activities.d_2 observer = new com.paypal.pyplcheckout.ui.feature.home.activities.d_2(holder.adapter.moviesAdapter, 1);
        liveData.observe((BaseActivity) holder.adapter.context, observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Removing the observer on dismiss stops this dialog's query from feeding the
                // shared moviesAdapter after it closes.
                liveData.removeObserver(observer);
            }
        });

        // Results appear in a four-column grid, with item spacing converted from 0 dp.
        moviesList.setLayoutManager(new GridLayoutManager(holder.adapter.context, 4));
        moviesList.addItemDecoration(new SpacingDecoration(
                3,
                ViewUtils.dpToPx(holder.adapter.context, 0)));

        moviesList.setAdapter(holder.adapter.moviesAdapter);
        dialog.show();
        dialog.getWindow().setAttributes(lp);

        // The close button dismisses the dialog, which also triggers the observer removal
        // registered above.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
