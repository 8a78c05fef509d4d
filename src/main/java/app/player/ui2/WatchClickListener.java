/*
 * Click handler for a movie row: it enforces the login rule, then loads the media's full details
 * off the main thread and hands them to MediaLoadSubscriber, which decides how to play.
 */
package app.player.ui2;

import android.view.View;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

public final class WatchClickListener implements View.OnClickListener {
    public final PlayerMoviesAdapter.MovieViewHolder owner;

    public final Media media;

    public WatchClickListener(PlayerMoviesAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PlayerMoviesAdapter movieViewHolder = owner.adapter;
        // When login is required and there is no access token, a toast is shown and no details
        // request is made.
        if (movieViewHolder.preferences.getSettings().getLoginRequired()== 1) {
            if (movieViewHolder.adsConfig.getAuthInfo().getAccessToken() == null) {
                Toast.makeText(movieViewHolder.context, R.string.you_must_be_logged_in_to_watch_the_stream,
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Each tap starts a new request; results arrive on the main thread, where dialogs and
        // toasts can be shown.
        movieViewHolder.eventListener.getDetails(media.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MediaLoadSubscriber(owner));
    }
}
