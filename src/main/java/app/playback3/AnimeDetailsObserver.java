/*
 * Opens the anime details screen for each media item an Rx stream emits, passing the item under
 * the "movie" extra and starting the activity from the episode list fragment's context.
 * Subscription, error and completion events do nothing, so only emitted items have any effect.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements io.reactivex.Observer {
    public final EpisodeListFragment.EpisodeListHandler parent;

    public AnimeDetailsObserver(EpisodeListFragment.EpisodeListHandler episodeListHandler) {
        this.parent = episodeListHandler;
    }

    @Override
    public final void onNext(@NotNull Object event) {
        // The cast assumes every emitted item is a Media; any other type throws ClassCastException
        // here.
        Media movies = (Media) event;
        EpisodeListFragment.EpisodeListHandler holder = this.parent;
        Intent intent = new Intent(holder.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movies);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable subscription) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
