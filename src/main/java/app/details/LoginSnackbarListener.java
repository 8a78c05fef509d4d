/*
 * Handles two clicks, chosen by `kind`. With 0, used by the movie details login snackbar, it
 * dismisses the snackbar, starts `LoginActivity` and finishes the details activity. With any other
 * value it loads the episode for a latest-episode item through the episode adapter's repository.
 * The request runs on the IO scheduler and its result reaches an `EpisodeLoadObserver` for that
 * view holder on the main thread.
 */
package app.details;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import app.playback3.EpisodesAdapter;
import app.playback3.EpisodeLoadObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LoginSnackbarListener implements View.OnClickListener {
    public final int kind;
    /**
     * A `MovieDetailsActivity` for kind 0, or an `EpisodesAdapter.EpisodeViewHolder` otherwise.
     */
    public final Object target;
    /**
     * The `Snackbar` to dismiss for kind 0, or the `LatestEpisodes` item whose episode is loaded
     * otherwise.
     */
    public final Object episodeOrSnackbar;

    public LoginSnackbarListener(int kind, Object target, Object episodeOrSnackbar) {
        this.kind = kind;
        this.target = target;
        this.episodeOrSnackbar = episodeOrSnackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.defaultValue;
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                activity.getClass();
                ((Snackbar) this.episodeOrSnackbar).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing the details activity removes it from the back stack, so going back
                // from the login screen does not return to it.
                activity.finish();
                return;
            default:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                // The numeric episode id becomes a string for the repository call (for example 42
                // becomes "42"), and the result is delivered on the main thread.
                episodeViewHolder.adapter.repository.getEpisode(String.valueOf(((LatestEpisodes) this.episodeOrSnackbar).getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeLoadObserver(episodeViewHolder));
                return;
        }
    }
}
