/*
 * Methods a player screen implements: start, end and position updates for a PlaybackRequest, a
 * loaded PlaylistPage, and three ad events. These carry the playing flag, ExoPlayer's
 * AdPlaybackState, or a load error with the DataSpec that failed.
 */
package adapters;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import paging.PlaylistPage;
import playback.PlaybackRequest;

/**
 * Playback events the player's callbacks report to the player screen.
 */
public interface PlayerActionListener {
    void onMediaStarted(PlaybackRequest item);

    void onMediaEnded(PlaybackRequest item);

    void onProgress(PlaybackRequest item, long position);

    void onPlaylistLoaded(PlaylistPage page);

    void onAdsPlayingChanged(boolean playing);

    void onAdPlaybackStateChanged(AdPlaybackState state);

    void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec spec);
}
