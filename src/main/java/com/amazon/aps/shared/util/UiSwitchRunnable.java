/*
 * Defers one of eleven two-argument calls behind a Runnable, chosen by tag when run. Most tags
 * cast the two arguments and pass them to a single call. Tag 6 chooses between two scope-cache
 * calls depending on whether the transaction string is null. Tag 7 plays the player's current
 * media again with a newly chosen subtitle track.
 */
package com.amazon.aps.shared.util;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import playback.PlaybackRequest;
import player.PlayerHost;
import app.player.callbacks.SubtitleLanguageListener;
import subtitles.SubtitleTrack;

import com.applovin.impl.gc_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.inmobi.media.d6_2;
import com.inmobi.media.z6_2;
import com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.sentry.cache.g_2;
import io.sentry.k_2;
import io.sentry.n0_2;

import java.util.List;

import org.bidon.sdk.ads.banner.render.AdRendererImpl;

// Runs one of several two-argument callbacks, selected by tag.
public final class UiSwitchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int tag;

    /**
     * Any tag above 9, or any negative tag, reaches the final call.
     */
    public UiSwitchRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ApsAsyncUtil.c((ApsAsyncUtil.ApsReturnRunnable) this.first, (ApsAsyncUtil.ApsExecutionListener) this.second);
                return;
            case 1:
                gc_2.P((AppLovinNativeAdEventListener) this.first, (AppLovinNativeAd) this.second);
                return;
            case 2:
                ImageViewUtils.g((Uri) this.first, (ImageView) this.second);
                return;
            case 3:
                UpdateOrderCallback.a((UpdateOrderCallback) this.first, (String) this.second);
                return;
            case 4:
                ShowOperationState.d((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                return;
            case 5:
                ((k_2) this.first).a((n0_2) this.second);
                return;
            case 6:
                g_2 cache = (g_2) this.first;
                String transaction = (String) this.second;
                // Null and present transactions go to different calls, both naming
                // transaction.json in the scope cache folder; only a present one is passed along.
                if (transaction == null) {
                    io.sentry.cache.b_2.a(cache.a, ".scope-cache", "transaction.json");
                    return;
                } else {
                    io.sentry.cache.b_2.c(cache.a, transaction, ".scope-cache", "transaction.json");
                    return;
                }
            case 7:
                // first must be a SubtitleLanguageListener holding the player activity, and second
                // a non-empty list of SubtitleTrack. Only the first track is used, and an empty
                // list throws before any player state changes.
                SubtitleLanguageListener subtitleLanguageListener = (SubtitleLanguageListener) this.first;
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleLanguageListener.player;
                List<SubtitleTrack> list = (List) this.second;
                StringBuilder sb = new StringBuilder();
                sb.append("file:///storage/emulated/0/Android/data/");
                sb.append(easyPlexMainPlayer.getPackageName());
                sb.append("/files/data/");
                String dataDir = sb.toString();
                String subtitlePath = dataDir.concat("1.srt");
                String subtitleUrl = list.get(0).getUrl();
                String mediaId = ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaId();
                String mediaName = ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaTitle();
                String mediaType = ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaType();
                String episodeNumber = String.valueOf(((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getEpisodeNumber());
                // Apart from the first track's URL and the local path, every field comes from the
                // player host, including its getImdbId and rating values, so the same media,
                // season and episode are played again with the new subtitle.
                PlaybackRequest request = PlaybackRequest.create(mediaId, subtitleUrl, mediaType, mediaName, ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getVideoUrl(), String.valueOf(((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getSeasonNumber()), episodeNumber, subtitlePath, null, null, null, null, null, null, null, null, null, ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).episodeName.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getPosterPath(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaCover(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).episodeId.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).seasonId.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaGenre(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getImdbId(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).rating.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaKey(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaExtra(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).hlsFlag.get());
                // currentMedia names the new request before playMediaSilently runs. The host's
                // subtitle list is then refreshed and the new URL marked current.
                easyPlexMainPlayer.currentMedia = request;
                easyPlexMainPlayer.playMediaSilently(request);
                ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).refreshSubtitles();
                ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).setCurrentSubtitle(subtitleUrl);
                return;
            case 8:
                // The call takes the View first, so second and first are passed in swapped order.
                AdRendererImpl.a((View) this.second, (FrameLayout) this.first);
                return;
            case 9:
                d6_2.b((d6_2) this.first, (String) this.second);
                return;
            default:
                z6_2.a((z6_2) this.first, (Context) this.second);
                return;
        }
    }
}
