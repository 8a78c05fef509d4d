/*
 * ExoPlayer listener that only logs: state changes at debug level and errors as warnings with the
 * exception attached, leaving playback itself untouched.
 */
package tracking;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import timber.log.Timber;

/**
 * Logs the player's errors and state changes.
 */
public final class PlayerEventListener implements Player.Listener {

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // playbackState is one of Player's STATE_ constants, logged as its bare number.
        Timber.d("player state %d", playbackState);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Timber.w(error, "player error %s", error.getErrorCodeName());
    }
}
