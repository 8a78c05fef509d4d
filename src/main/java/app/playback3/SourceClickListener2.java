/*
 * Handles a choice in the media's video list, where which indexes getVideos(). Before routing, it
 * copies the chosen video's still path and subtitle url into static fields of AdConstants when
 * they are non-empty. It then dispatches in a fixed order: embed, cast, quality dialog, or direct
 * playback.
 */
package app.playback3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.data.local.entity.Media;

import app.paging2.AdConstants;
import app.paging2.ViewUtils;
import app.episodes.Episode;

/** Selected source; overrides posterUrl/subtitleUrl and dispatches embed, cast or playback path. */
public final class SourceClickListener2 implements DialogInterface.OnClickListener {

    public final CheckoutHandler.DetailsRouterCallback owner;
    public final Media media;
    public final CastSession castSession;

    public SourceClickListener2(CheckoutHandler.DetailsRouterCallback owner, Media media,
                                CastSession castSession) {
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Media media = this.media;
        // A null or empty value leaves the previous static value in place, so a source without a
        // still keeps whatever the last pick stored.
        if ((media.getVideos().get(which).getStillPath()) != null
                && !media.getVideos().get(which).getStillPath().isEmpty()) {
            AdConstants.posterUrl = (media.getVideos().get(which).getStillPath());
        }

        if ((media.getVideos().get(which).getSubtitleUrl()) != null
                && !media.getVideos().get(which).getSubtitleUrl().isEmpty()) {
            AdConstants.subtitleUrl = (media.getVideos().get(which).getSubtitleUrl());
        }

        // Type 1 is checked first, so embedded sources open through openEmbed even while a cast
        // session is connected.
        if ((media.getVideos().get(which).getType()) == 1) {
            owner.openEmbed(media.getVideos().get(which).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            // Casting takes precedence over the player type setting whenever the session exists
            // and is connected.
            owner.castMedia(media, media.getVideos().get(which).getLink());
        } else if (owner.handler.settings.getSettings().getPlayerType() == 1) {
            // Player type 1 passes the link, its quality and the video itself to
            // showQualityDialog. Any other type falls through to play the link straight away
            // through PlayerLauncher.
            owner.showQualityDialog(media, media.getVideos().get(which).getLink(), media.getVideos().get(which).getQuality(), media.getVideos().get(which));
        } else {
            Context context = owner.handler.context;
            app.player.PlayerLauncher.playMedia(context, media.getVideos().get(which).getLink(), media);
        }

    }
}
