/*
 * Plays the live TV video picked from the server dialog built in LiveTvAdapter.playMedia, where
 * the tap index maps to the videos list in the same order. It updates the shared header and user
 * agent first. It then either opens an embed link through the adapter or builds a streaming
 * PlaybackRequest and hands it to the player activity.
 */
package app.player.ui2;

import android.content.DialogInterface;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.paging2.AdConstants;
import playback.PlaybackRequest;

public final class QualityPickListener2 implements DialogInterface.OnClickListener {
    public final LiveTvAdapter adapter;
    public final Media media;

    public QualityPickListener2(LiveTvAdapter liveTvAdapter, Media media) {
        this.adapter = liveTvAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object object;
        LiveTvAdapter liveTvAdapter = this.adapter;
        // Header and user agent are shared statics. The header is replaced only when the chosen
        // video has a non-empty one; the user agent is set from the video, or cleared if absent.
        if (this.media.getVideos().get(i).getHeader() != null && !this.media.getVideos().get(i).getHeader().isEmpty()) {
            AdConstants.header = this.media.getVideos().get(i).getHeader();
        }
        if (this.media.getVideos().get(i).getUserAgent() != null && !this.media.getVideos().get(i).getUserAgent().isEmpty()) {
            AdConstants.userAgent = this.media.getVideos().get(i).getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }
        // Embed videos open through the adapter. Other videos take stream type and DRM fields from
        // the chosen entry, with season and episode arguments left null or zero.
        if (this.media.getVideos().get(i).getEmbed() == 1) {
            liveTvAdapter.openEmbedLink(this.media.getVideos().get(i).getLink());
        } else {
            String string2 = this.media.getPosterPath();
            String string3 = this.media.getName();
            object = PlaybackRequest.create(this.media.getId(), null, null, "streaming", string3, this.media.getVideos().get(i).getLink(), string2, null, null, null, null, null, null, null, null, null, this.media.getPremium(), this.media.getVideos().get(i).getStreamType(), null, null, 0, 0, null, null, 0.0f, this.media.getVideos().get(i).getDrmUuid(), this.media.getVideos().get(i).getDrmLicenseUri(), this.media.getVideos().get(i).getDrm());
            ((EasyPlexMainPlayer) liveTvAdapter.context).playMedia((PlaybackRequest) object);
        }
    }
}
