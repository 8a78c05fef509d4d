/*
 * Runs one of several two-argument actions picked by an integer code, casting both captured values
 * to the types that branch expects only when run() executes. The player branches either send an
 * event to every listener or reload the current media with a new subtitle file. The last branch
 * builds and starts a banner request, and the remaining codes forward both values to static
 * helpers.
 */
package dispatch

import android.net.Uri
import android.util.LongSparseArray
import app.player.callbacks.SubtitleSourceObserver
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.inmobi.media.kc_2
import com.ironsource.ak_2
import com.ironsource.xj_2
import com.unity3d.mediation.LevelPlayAdError
import playback.PlayerController
import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import playback.PlaybackRequest
import org.bidon.sdk.stats.models.BidType
import sparse.SparseArrayHost
import subtitles.TrackItem
import app.paging2.ViewUtils

/**
 * Runs the action selected by [code] with two captured values.
 */
class MediaDispatchTask(private val code: Int, private val first: Any?, private val second: Any?): Runnable {

    override fun run() {
        when (code) {
            // Code 0 gives each listener the player instance and the new video id; a null id
            // throws at the cast before any listener runs.
            0 -> {
                val pair = first as PlayerHost
                val videoId = second as String
                for (listener in pair.player.listeners) {
                    listener.onVideoIdChanged(pair.player.instance, videoId)
                }
            }

            1 -> {
                // Reports loaded DRM keys to the listener in second, using the window index and
                // media period id held by the dispatcher in first.
                val pair = first as DrmSessionEventListener.EventDispatcher
                (second as DrmSessionEventListener).onDrmKeysLoaded(pair.windowIndex, pair.mediaPeriodId)
            }

            // Codes 2 and 3 pass an error, which may be null, to static helpers.
            2 -> ak_2.s(first as ak_2?, second as LevelPlayAdError?)
            3 -> xj_2.p(first as xj_2?, second as LevelPlayAdError?)
            4 -> {
                val player = first as SubtitleSourceObserver
                val track = second as TrackItem
                // p is the observer's player; its mediaKey is rewritten to point at the subtitle
                // file for this track.
                val p = player.player
                // The file extension follows the track URL's. Only a case-sensitive ".ass" or
                // ".vtt" gets its own file; any other URL, including null, falls back to .srt.
                if (track.url != null && track.url.endsWith(".ass")) {
                    // Each extension maps to one fixed file name in the package's files data
                    // folder, so every track of that format reuses the same path.
                    p.mediaKey = "file:///storage/emulated/0/Android/data/" + p.packageName + "/files/data/1.ass"
                } else if (track.url != null && track.url.endsWith(".vtt")) {
                    p.mediaKey = "file:///storage/emulated/0/Android/data/" + p.packageName + "/files/data/1.vtt"
                } else {
                    p.mediaKey = "file:///storage/emulated/0/Android/data/" + p.packageName + "/files/data/1.srt"
                }
                // Rebuilds the request from the controller's current values, so only the subtitle
                // path changes: mediaKey resolved through getRealPath. If that call returns null,
                // the string template passes the text "null"; the episode and season numbers
                // become strings the same way.
                p.currentMedia = PlaybackRequest.create(
                    (p.playerControls() as PlayerController).currentMediaId(),
                    (p.playerControls() as PlayerController).currentMediaType(),
                    (p.playerControls() as PlayerController).currentMediaName(),
                    (p.playerControls() as PlayerController).currentQuality(),
                    (p.playerControls() as PlayerController).currentSeasonId(),
                    "${(p.playerControls() as PlayerController).currentEpisodeNumber()}",
                    "${(p.playerControls() as PlayerController).currentSeasonNumber()}",
                    "${ViewUtils.getRealPath(p, Uri.parse(p.mediaKey))}",
                    (p.playerControls() as PlayerController).currentExternalId().toInt(),
                    (p.playerControls() as PlayerController).currentGenre(),
                    (p.playerControls() as PlayerController).currentEpisodeName(),
                    (p.playerControls() as PlayerController).currentPosterUrl(),
                    (p.playerControls() as PlayerController).currentBackdropUrl(),
                    (p.playerControls() as PlayerController).currentServer(),
                    (p.playerControls() as PlayerController).episodeTitle.get(),
                    (p.playerControls() as PlayerController).currentEpisodeName(),
                    (p.playerControls() as PlayerController).currentLink(),
                    (p.playerControls() as PlayerController).mediaGenres.get(),
                    (p.playerControls() as PlayerController).currentStreamType(),
                    (p.playerControls() as PlayerController).currentSeriesName(),
                    (p.playerControls() as PlayerController).drmLicenseUri.get(),
                    (p.playerControls() as PlayerController).drmUuid.get(),
                    (p.playerControls() as PlayerController).currentImdbId(),
                    (p.playerControls() as PlayerController).currentTrailerUrl(),
                    (p.playerControls() as PlayerController).mediaSeriesName.get(),
                    (p.playerControls() as PlayerController).currentResumeWindow(),
                    (p.playerControls() as PlayerController).currentResumePosition(),
                    (p.playerControls() as PlayerController).mediaStartPosition.get()
                )
                // Restarts playback with the rebuilt request, then refreshes the controller state.
                p.playMediaSilently(p.currentMedia)
                (p.playerControls() as PlayerController).refreshState()
                // The dialog is dismissed only when activityRef is set, and the subtitle label is
                // applied afterwards in either case.
                val ref = p.activityRef
                ref?.dismissDialog()
                (p.playerControls() as PlayerController).setSubtitle(track.label)
            }

            // Code 5 passes a LongSparseArray to the host's Dispatcher, and code 6 forwards both
            // values to a static helper.
            5 -> SparseArrayHost.Dispatcher.deliver(first as SparseArrayHost?, second as LongSparseArray<*>?)
            6 -> com.inmobi.ads.controllers.e_2.r(first as com.inmobi.ads.controllers.e_2?, second as kc_2?)
            else -> {
                // The default branch sets pair.d to a new banner view built on o.a's application
                // context and keeps o.b as the size in pair.e.
                val pair = first as org.bidon.bidmachine.impl.a_2
                val o = second as org.bidon.bidmachine.a_2
                pair.d = BannerView(o.a.applicationContext)
                pair.e = o.b
                val size = o.b

                val builder = BannerRequest.Builder()
                // Only CPM bids set the networks to an empty string; other bid types leave the
                // builder's networks as they are.
                if (pair.b_5.bidType == BidType.CPM) {
                    builder.setNetworks("")
                }
                // The request gets the size converted by a_2.a, a price floor of o.c, a fixed
                // mediation_mode parameter, a timeout of o.d as an Int, and a listener built
                // around pair.
                val request = builder
                    .setSize(org.bidon.bidmachine.impl.a_2.a(size))
                    .setPriceFloorParams(PriceFloorParams().addPriceFloor(o.c))
                    .setCustomParams(
                        CustomParams().addParam("mediation_mode", "bidon")
                    )
                    .setLoadingTimeOut(o.d.toInt())
                    .setListener(org.bidon.bidmachine.impl.c_2(pair))
                    .run {
                        // A bid payload is added only when o.e is non-null; when it is null the
                        // builder passes through unchanged.
                        o.e?.let { marker ->
                            setBidPayload(marker)
                        } ?: this
                    }
                    .build()
                // The built request is stored in pair.c before loading starts.
                pair.c = request
                request.request(o.a.applicationContext)
            }
        }
    }
}
