/*
 * Defers calls that need up to three arguments, picked by the kind stored last in the constructor.
 * Kinds 0 to 5 cast c_4, d and f and hand them to an ad SDK, an OM SDK session manager or an
 * ExoPlayer event listener. Any higher kind applies a chosen subtitle: it sets the adapter's
 * subtitle file path from the subtitle format, rebuilds a PlaybackRequest from the current player
 * state with that file, plays it, refreshes the player, closes the dialog and records the selected
 * subtitle name.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.applovin.impl.gc_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.ironsource.ak_2;
import com.ironsource.j4_2;
import com.ironsource.j4_2$c;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.player.ui2.SubtitlesAdapter;

import player.PlayerHost;

import playback.PlaybackRequest;

import app.paging2.ViewUtils;

public final class f0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c_4;
    public final Object d;
    public final Object f;

    /**
     * Argument order is obj, obj2, obj3 and then kind, unlike e_2 and j_2, which take kind first.
     */
    public f0_2(Object obj, Object obj2, Object obj3, int kind) {
        this.b = kind;
        this.c_4 = obj;
        this.d = obj2;
        this.f = obj3;
    }

    @Override
    public final void run() {
        PlaybackRequest playbackRequest;
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager dtbOmSdkSessionManager = (DtbOmSdkSessionManager) this.c_4;
                View view = (View) this.d;
                FriendlyObstructionPurpose friendlyObstructionPurpose = (FriendlyObstructionPurpose) this.f;
                DtbOmSdkSessionManager.c(dtbOmSdkSessionManager, view, friendlyObstructionPurpose);
                return;
            case 1:
                gc_2.m((MaxAdReviewListener) this.c_4, (String) this.d, (MaxAd) this.f);
                return;
            case 2:
                // The dispatcher in c_4 supplies the window index and media period id, d is the
                // listener to notify and f the Exception it reports.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.c_4;
                ((DrmSessionEventListener) this.d).onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) this.f);
                return;
            case 3:
                // Same shape as kind 2: window index and period id come from the dispatcher in
                // c_4, the listener is d and the new MediaLoadData is f.
                MediaSourceEventListener.EventDispatcher eventDispatcher2 = (MediaSourceEventListener.EventDispatcher) this.c_4;
                ((MediaSourceEventListener) this.d).onDownstreamFormatChanged(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, (MediaLoadData) this.f);
                return;
            case 4:
                ak_2.q((ak_2) this.c_4, (Activity) this.d, (String) this.f);
                return;
            case 5:
                // The helper lives on j4_2$c but takes the outer j4_2 instance first, then a
                // String and a j4_2.d_2.
                j4_2$c.c((j4_2) this.c_4, (String) this.d, (j4_2.d_2) this.f);
                return;
            // Kinds 6 and above: c_4 is the clicked view holder, d the subtitle format and f the
            // subtitle name, which is also stored as the selected subtitle at the end.
            default:
                SubtitlesAdapter.SubtitleViewHolder subtitleViewHolder = (SubtitlesAdapter.SubtitleViewHolder) this.c_4;
                String subtitleType = (String) this.d;
                String subtitleName = (String) this.f;
                // All state comes through the holder's adapter; its context must be an
                // EasyPlexMainPlayer, since each step after the path choice casts it, and its
                // clickListener is cast the same way to close the dialog.
                SubtitlesAdapter subtitlesAdapter = subtitleViewHolder.adapter;
                // Picks the local subtitle file by its format; SRT is the fallback.
                if (subtitleType == null || subtitleType.isEmpty() || !subtitleType.equals("ass")) {
                    // Only the exact lowercase strings "ass" and "vtt" pick their own extension;
                    // null, empty or anything else, such as "srt" or "VTT", gives 1.srt. The null
                    // checks come first so equals is never called on null.
                    if (subtitleType == null || subtitleType.isEmpty() || !subtitleType.equals("vtt")) {
                        subtitlesAdapter.language = "file:///storage/emulated/0/Android/data/" + subtitlesAdapter.context.getPackageName() + "/files/data/1.srt";
                    } else {
                        subtitlesAdapter.language = "file:///storage/emulated/0/Android/data/" + subtitlesAdapter.context.getPackageName() + "/files/data/1.vtt";
                    }
                } else {
                    subtitlesAdapter.language = "file:///storage/emulated/0/Android/data/" + subtitlesAdapter.context.getPackageName() + "/files/data/1.ass";
                }
                // A media type of "0" with a non-null format takes the shorter request without
                // season and episode data; any other type, or a null format, falls through to the
                // episode request below.
                if (((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaType().equals("0") && subtitleType != null) {
                    String mediaId = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaId();
                    String mediaType = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaType();
                    String mediaName = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaTitle();
                    // This holds the IMDb id as a String; it becomes the seventh request argument.
                    String resumePosition = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getImdbId());
                    // The subtitle name fills the second slot, the eighth is the real file path
                    // resolved from the URI chosen above, and slots nine to sixteen plus slot
                    // twenty-four stay null, as this request carries no season or episode fields.
                    // Afterwards the request is played silently, the player refreshed, the dialog
                    // dismissed and the subtitle name saved as selected, in that order.
                    playbackRequest = PlaybackRequest.create(mediaId, subtitleName, mediaName, mediaType, ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getPosterPath(), String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getVideoUrl()), resumePosition, String.valueOf(ViewUtils.getRealPath(subtitlesAdapter.context, Uri.parse(subtitlesAdapter.language))), null, null, null, null, null, null, null, null, ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getPremium(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).mediaGenre.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getImdbId(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getVideoUrl(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).drmLicenseUrl.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).drmScheme.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getLinkType(), null, ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).userAgent.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaKey(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaExtra(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).mediaCategory.get());
                    ((EasyPlexMainPlayer) subtitlesAdapter.context).playMediaSilently(playbackRequest);
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).refreshPlayer();
                    ((EasyPlexMainPlayer) subtitlesAdapter.clickListener).dismissDialog();
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).setSelectedSubtitle(subtitleName);
                    return;
                }
                // Episode branch: same steps as above, but the request also carries season and
                // episode data read from the player controller.
                String mediaId = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaId();
                // The episode name takes the second slot that the other branch gives to the
                // subtitle name.
                String episodeName = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getEpisodeName();
                String mediaType = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaType();
                String mediaName = ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaTitle();
                String resumePosition = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getImdbId());
                // Slot nine is the season number parsed with Integer.parseInt, which throws
                // NumberFormatException for a null or non-numeric value; slot ten stays null,
                // slots eleven to sixteen hold episode id, season name, episode name, season name
                // again, episode link and episode id again, and slot twenty-four holds the next
                // episode id.
                playbackRequest = PlaybackRequest.create(mediaId, episodeName, mediaName, mediaType, ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getPosterPath(), String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getVideoUrl()), resumePosition, String.valueOf(ViewUtils.getRealPath(subtitlesAdapter.context, Uri.parse(subtitlesAdapter.language))), Integer.parseInt(((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getSeasonNumber()), null, ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getEpisodeId(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getSeasonName(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getEpisodeName(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getSeasonName(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).episodeLink.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getEpisodeId(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getPremium(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).mediaGenre.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getImdbId(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getVideoUrl(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).drmLicenseUrl.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).drmScheme.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getLinkType(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getNextEpisodeId(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).userAgent.get(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaKey(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).getMediaExtra(), ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).mediaCategory.get());
                ((EasyPlexMainPlayer) subtitlesAdapter.context).playMediaSilently(playbackRequest);
                ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).refreshPlayer();
                ((EasyPlexMainPlayer) subtitlesAdapter.clickListener).dismissDialog();
                ((PlayerHost) ((EasyPlexMainPlayer) subtitlesAdapter.context).getPlayerController()).setSelectedSubtitle(subtitleName);
                return;
        }
    }
}
