/*
 * Handles a pick from the list of video servers for one Media item, using which as an index into
 * media.getVideos(). It first copies the chosen stream's header and user agent into static fields
 * of AdConstants. It then sends the link to an embed screen, a cast session, the alternative
 * player or the default player, in that order of priority.
 */
package com.norvofen.ui.streaming;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EmbedActivity;
import app.episodes.Episode;
import app.paging2.AdConstants;

public final class ServerSelectListener implements DialogInterface.OnClickListener{
    public final StreamingetailsActivity activity;
    public final Media media;

    public ServerSelectListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;

    }

    /**
     * which must be a valid index into getVideos(); an out-of-range value throws before any field
     * or screen changes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The header goes into a shared static field only when non-empty; a stream without one
        // keeps the earlier value. The user agent is set from this stream, or cleared if absent.
        if(media.getVideos().get(which).getHeader() != null &&
                !media.getVideos().get(which).getHeader().isEmpty() ){
            AdConstants.header = media.getVideos().get(which).getHeader();
        }
        if(media.getVideos().get(which).getUserAgent() != null &&
                !media.getVideos().get(which).getUserAgent().isEmpty() ){
            AdConstants.userAgent =  media.getVideos().get(which).getUserAgent();
        } else {
            AdConstants.userAgent = null;
        }
        // Embed value 1 opens the link in EmbedActivity and skips casting and both players.
        if (media.getVideos().get(which).getEmbed() == 1) {
            String videoUrl = media.getVideos().get(which).getLink();
            Intent intent =new Intent(activity, EmbedActivity.class);
            intent.putExtra("link",videoUrl);
            activity.startActivity(intent);

        } else {
            // A connected cast session wins over the player setting; otherwise alternativePlayer 1
            // picks the alternative player and any other value picks the default one.
            if (activity.castSession != null && activity.castSession.isConnected()) {

                activity.startCasting(media, media.getVideos().get(which).getLink());
            } else if (activity.settingsManager.getSettings().getAlternativePlayer() == 1) {
                activity.startAlternativePlayer(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
            } else {
                activity.startDefaultPlayer(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
            }
        }

    }
}
