/*
 * RxJava observer shared by the holders of both latest-episodes adapters. It keeps only the
 * adapter's context. On a result it plays the first video of the first episode through
 * PlayerLauncher.playEpisode, or shows a not-available toast when either list is null or empty.
 * Errors are only logged, so the user sees nothing when the request fails.
 */
package app.playback3;

import android.content.Context;
import android.widget.Toast;

import com.norvofen.R;

import app.player.PlayerLauncher;
import catalog.MediaItem2;
import episodes.EpisodeSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The episode of a tapped latest-episodes row (either adapter), as the backend returns it: its
 * first video plays in the built-in player; an episode without videos shows "not available".
 */
public final class EpisodeLoadObserver implements Observer<EpisodeSource> {

    public final Context context;

    public EpisodeLoadObserver(EpisodesAdapter.EpisodeViewHolder holder) {
        this.context = holder.adapter.context;
    }

    public EpisodeLoadObserver(EpisodeAdapter.EpisodeViewHolder holder) {
        this.context = holder.adapter.context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EpisodeSource source) {
        // Null and empty lists both fall through to the toast below; the early return keeps a
        // played episode from also showing it.
        if (source.getEpisodes() != null && !source.getEpisodes().isEmpty()) {
            MediaItem2 episode = source.getEpisodes().get(0);
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                PlayerLauncher.playEpisode(context, episode.getVideos().get(0).getLink(), episode);
                return;
            }
        }
        Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        // Logged only; no toast or dialog appears, unlike EpisodeSelector's error path.
        Timber.e(e, "Episode not loaded");
    }

    @Override
    public void onComplete() {
    }
}
