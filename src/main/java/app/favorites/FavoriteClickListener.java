/*
 * Opens the details screen for a favorite: a click fetches the movie's details by id with the API
 * key from the adapter's settings, runs the request on the io scheduler and hands the result to
 * OpenDetailsObserver on the main thread, which starts the activity.
 */
package app.favorites;

import android.view.View;

import com.norvofen.data.local.entity.Media;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoritesAdapter.FavoriteViewHolder holder;
    public final Media media;

    public FavoriteClickListener(FavoritesAdapter.FavoriteViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter.FavoriteViewHolder holder = this.holder;
        FavoritesAdapter adapter = holder.adapter;
        adapter.repository.apiService
                .getMovieDetails(media.getId(), adapter.userManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenDetailsObserver(holder));
    }
}
