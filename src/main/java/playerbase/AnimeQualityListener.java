/*
 * Handles a tap in the dialog that lists the resolved qualities of the next anime episode. The
 * constructor captures the episode's season, its index in that season's episode list and its intro
 * and media values. On a tap, the tapped row picks the stream URL, and the other request fields
 * come from the chosen episode and from player.controller(). The new request becomes the player's
 * current media and starts playing, then the dialog closes.
 */
package playerbase;

import android.content.DialogInterface;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.sources.MediaSource2;
import playback.PlaybackRequest;

/**
 * A quality picked for the next anime episode (its link resolved into several qualities): the
 * episode plays from the picked quality's URL.
 */
public final class AnimeQualityListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final String server;
    public final String title;
    public final ArrayList<MediaSource2> qualities;
    public final String stillPath;
    public final Integer episodeNumber;
    public final HomeContent season;
    /**
     * Position of the episode in season.getEpisodes(); it is read there and also passed on as the
     * request's episode index.
     */
    public final int index;
    public final int headerType;
    public final int hasIntro;
    public final int introEnd;
    public final String mediaKey;
    public final String mediaExtra;
    public final int mediaFlag;

    public AnimeQualityListener(EasyPlexMainPlayer player, String server, String title, ArrayList<MediaSource2> qualities,
                                String stillPath, Integer episodeNumber, HomeContent season, int index, int headerType,
                                int hasIntro, int introEnd, String mediaKey, String mediaExtra, int mediaFlag) {
        this.player = player;
        this.server = server;
        this.title = title;
        this.qualities = qualities;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.season = season;
        this.index = index;
        this.headerType = headerType;
        this.hasIntro = hasIntro;
        this.introEnd = introEnd;
        this.mediaKey = mediaKey;
        this.mediaExtra = mediaExtra;
        this.mediaFlag = mediaFlag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The episode id is turned into a string once and used in both id slots of the request.
        String episodeId = String.valueOf(season.getEpisodes().get(index).getId());
        // which is the tapped row and must be a valid index into qualities. The season number
        // fills two slots, and the vote average goes through its string form so it becomes a float
        // whatever its numeric type.
        PlaybackRequest request = PlaybackRequest.create(player.controller().getMediaId(), null, server, "anime", title,
                qualities.get(which).url, stillPath, null, episodeNumber, player.controller().getSeasonNumber(), episodeId,
                null, season.getEpisodes().get(index).getName(), player.controller().getSeasonNumber(), index, episodeId,
                player.controller().getPremium(), headerType, player.controller().getImdbId(),
                player.controller().getPosterPath(), hasIntro, introEnd, player.controller().getLinkType(),
                player.controller().getMediaGenre(), Float.parseFloat(String.valueOf(season.getEpisodes().get(index).getVoteAverage())),
                mediaKey, mediaExtra, mediaFlag);
        // The request is recorded as current before it plays, and the dialog is dismissed only
        // after playback has been started.
        player.currentMedia = request;
        player.playMedia(request);
        dialog.dismiss();
    }
}
