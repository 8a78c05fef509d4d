/*
 * Handles a pick in the quality list for the next series episode. It takes the episode at index
 * from the season and builds a PlaybackRequest from that episode, the picked quality's URL and the
 * player controller's current series fields. It then stores the request as the player's current
 * media and starts it. Everything except the controller's values is captured in the constructor.
 */
package playerbase;

import android.content.DialogInterface;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.sources.MediaSource2;
import episodehelpers.EpisodeFields;
import playback.PlaybackRequest;

/**
 * A quality picked for the next series episode (its link resolved into several qualities): the
 * episode plays from the picked quality's URL.
 */
public final class ResumeObserver implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final String server;
    public final String title;
    /**
     * Resolved qualities in the order the dialog lists them, since the clicked row's position
     * indexes this list directly.
     */
    public final ArrayList<MediaSource2> qualities;
    public final HomeContent season;
    /**
     * Position of the episode within season.getEpisodes(); an out-of-range value makes every get
     * in onClick throw IndexOutOfBoundsException.
     */
    public final int index;
    public final String seasonLabel;
    public final int headerType;
    public final int hasIntro;
    public final int introEnd;
    public final String mediaKey;
    public final String mediaExtra;
    public final int mediaFlag;

    public ResumeObserver(EasyPlexMainPlayer player, String server, String title, ArrayList<MediaSource2> qualities,
                          HomeContent season, int index, String seasonLabel, int headerType, int hasIntro, int introEnd,
                          String mediaKey, String mediaExtra, int mediaFlag) {
        this.player = player;
        this.server = server;
        this.title = title;
        this.qualities = qualities;
        this.season = season;
        this.index = index;
        this.seasonLabel = seasonLabel;
        this.headerType = headerType;
        this.hasIntro = hasIntro;
        this.introEnd = introEnd;
        this.mediaKey = mediaKey;
        this.mediaExtra = mediaExtra;
        this.mediaFlag = mediaFlag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The same id string fills two slots of the request.
        String episodeId = String.valueOf(season.getEpisodes().get(index).getId());
        // Series fields such as media id, season number, premium, IMDb id, poster, link type and
        // genre come from the controller. Episode fields come from the picked episode. The vote
        // average goes through its string form into a float, so a non-numeric value throws
        // NumberFormatException before anything plays.
        PlaybackRequest request = PlaybackRequest.create(player.controller().getMediaId(), null, server, "1", title,
                qualities.get(which).url, season.getEpisodes().get(index).getStillPath(), null,
                EpisodeFields.numberOf(season.getEpisodes().get(index)), player.controller().getSeasonNumber(), episodeId, seasonLabel,
                season.getEpisodes().get(index).getName(), player.controller().getSeasonNumber(), index, episodeId,
                player.controller().getPremium(), headerType, player.controller().getImdbId(),
                player.controller().getPosterPath(), hasIntro, introEnd, player.controller().getLinkType(),
                player.controller().getMediaGenre(), Float.parseFloat(String.valueOf(season.getEpisodes().get(index).getVoteAverage())),
                mediaKey, mediaExtra, mediaFlag);
        // Recorded as the player's current media next to starting it, so the two stay in step.
        player.currentMedia = request;
        player.playMedia(request);
        // The dialog closes only after playback has been started.
        dialog.dismiss();
    }
}
