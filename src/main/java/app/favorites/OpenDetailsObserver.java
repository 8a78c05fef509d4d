/*
 * Receives the fetched movie details and opens MovieDetailsActivity with them under the "movie"
 * extra, using the adapter's context. Errors and completion do nothing, so a failed request opens
 * nothing.
 */
package app.favorites;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class OpenDetailsObserver implements Observer {
    public final FavoritesAdapter.FavoriteViewHolder holder;

    public OpenDetailsObserver(FavoritesAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast assumes the stream emits Media; adapter.context must already be set.
        Media responseMovie = (Media) o;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", responseMovie);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
