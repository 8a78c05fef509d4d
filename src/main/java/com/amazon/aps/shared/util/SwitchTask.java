/*
 * Defers one of nine two-argument calls behind a Runnable, chosen by tag when run. Most tags cast
 * first and second and forward them to a single call. Tag 7 picks between two cache calls
 * depending on whether the release string is null. Every other tag rebuilds the player's current
 * playback request around a downloaded subtitle and plays it again.
 */
package com.amazon.aps.shared.util;

import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.Bundle;

import playback.PlaybackRequest;
import app.paging2.ViewUtils;
import player.PlayerHost;
import app.player.callbacks.SubtitleDownloadListener;
import subtitles.SubtitleTrack;

import com.applovin.impl.a7_2;
import com.applovin.impl.sdk.q_2;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.login.LoginLogger;
import com.ironsource.kt_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sh_2;
import com.ironsource.tn_2;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

// Runs one of several two-argument callbacks, selected by tag.
public final class SwitchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int tag;

    /**
     * The tag is read only in run. Values above 7, and negative values, reach the subtitle branch.
     */
    public SwitchTask(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ApsAsyncUtil.b((ApsAsyncUtil.ApsReturnRunnable) this.first, (ApsAsyncUtil.ApsExecutionListener) this.second);
                return;
            case 1:
                a7_2.a_2.f((a7_2.a_2) this.first, (a7_2) this.second);
                return;
            case 2:
                q_2.a((q_2) this.first, (GetTopicsRequest) this.second);
                return;
            case 3:
                // first is cast through GraphRequestBatch.Callback to OnProgressCallback, so a
                // callback that only implements Callback fails here.
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) ((GraphRequestBatch.Callback) this.first), (ProgressOutputStream) this.second);
                return;
            case 4:
                LoginLogger.a((LoginLogger) this.first, (Bundle) this.second);
                return;
            case 5:
                kt_2.c((kt_2) this.first, (tn_2) this.second);
                return;
            case 6:
                sh_2.b((sh_2) this.first, (IronSourceError) this.second);
                return;
            case 7:
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) this.first;
                String release = (String) this.second;
                // A null release takes a different call, on the options cache folder, than a
                // present one; both name release.json.
                if (release == null) {
                    io.sentry.cache.b_2.a(cache.a, ".options-cache", "release.json");
                    return;
                } else {
                    cache.h(release, "release.json");
                    return;
                }
            default:
                // first must be a SubtitleDownloadListener whose player field is the activity to
                // update. second must be a non-empty List of SubtitleTrack.
                SubtitleDownloadListener subtitleDownloadListener = (SubtitleDownloadListener) this.first;
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleDownloadListener.player;
                StringBuilder sb = new StringBuilder();
                sb.append("file:///storage/emulated/0/Android/data/");
                sb.append(easyPlexMainPlayer.getPackageName());
                sb.append("/files/data/");
                String dataDir = sb.toString();
                String subtitlePath = dataDir.concat("1.srt");
                // Only the first track is used. An empty list throws IndexOutOfBoundsException
                // before any player state changes.
                String subtitleUrl = ((SubtitleTrack) ((List) this.second).get(0)).getUrl();
                String mediaId = ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaId();
                String mediaName = ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaTitle();
                String mediaType = ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaType();
                String episodeNumber = String.valueOf(((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getEpisodeNumber());
                // The local file goes in as the real path of the parsed file URI. Every other
                // filled slot is copied from the player host, and the nulls and 0.0f fill the
                // remaining slots in create's fixed argument order.
                PlaybackRequest request = PlaybackRequest.create(mediaId, subtitleUrl, mediaType, mediaName, ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getVideoUrl(), String.valueOf(((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getSeasonNumber()), episodeNumber, String.valueOf(ViewUtils.getRealPath(easyPlexMainPlayer, Uri.parse(subtitlePath))), null, null, null, null, null, null, null, null, null, ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).episodeName.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getPosterPath(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaCover(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).episodeId.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).seasonId.get(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaGenre(), null, 0.0f, ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaKey(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).getMediaExtra(), ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).hlsFlag.get());
                // currentMedia already names the new request when playMediaSilently runs. After
                // that, the host's subtitles are refreshed and the new URL is made current.
                easyPlexMainPlayer.currentMedia = request;
                easyPlexMainPlayer.playMediaSilently(request);
                ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).refreshSubtitles();
                ((PlayerHost) easyPlexMainPlayer.getPlayerHost()).setCurrentSubtitle(subtitleUrl);
                return;
        }
    }
}
