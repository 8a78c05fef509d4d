/*
 * Handles a tap in the quality list that QualitySelectionCallback shows. The tapped index picks a
 * MediaSource2 from the stored list, and its url goes into a PlaybackRequest built from the copied
 * fields, the media and the adapter's currentUrl. The request is stored as the adapter's
 * selectedRequest and then played by the player activity.
 */
package app.player.ui2;

import android.content.DialogInterface;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback parent;

    public final Media media;
    public final String tag, category, streamHost;
    public final ArrayList qualityOptions;
    public final String serverName;
    public final Integer season;
    public final String episode;
    public final String subtitle;
    public final String dubbing;
    public final String hostUrl;
    public final String categoryLabel;
    public final String tagName;
    public final int quality;
    public final String language;
    public final Integer startTime;
    public final Integer endTime;
    public final float speed;
    public final String title;
    public final String poster;
    public final int flags;

    /**
     * Arguments are stored by position, whatever their names: source becomes tag, host becomes
     * streamHost, the final int becomes flags. No argument sets category; it is always "anime".
     */
    public QualityClickListener(QualitySelectionCallback parent, Media content, String source, String host, ArrayList qualities, String source2, Integer duration, String category2, String title, String lang, String subsLang, String id, String tagName, int rating, String dateAdded, Integer views, Integer downloads, float rating2, String voteCount, String name, int episode) {
        this.parent = parent;
        this.media = content;
        this.tag = source;
        this.category = "anime";
        this.streamHost = host;
        this.qualityOptions = qualities;
        this.serverName = source2;
        this.season = duration;
        this.episode = category2;
        this.subtitle = title;
        this.dubbing = lang;
        this.hostUrl = subsLang;
        this.categoryLabel = id;
        this.tagName = tagName;
        this.quality = rating;
        this.language = dateAdded;
        this.startTime = views;
        this.endTime = downloads;
        this.speed = rating2;
        this.title = voteCount;
        this.poster = name;
        this.flags = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter is reached through the callback's owner and that owner's holder.
        PlayerLinkSubscriber p = parent.owner;
        MovieListAdapter outer = p.holder.owner;

        String selectedMediaUrl = p.holder.owner.currentUrl;
        String selectedMediaName = media.getName();

        // The list is a raw ArrayList, so the entry is cast; its labels were built in the same
        // order, so index 2 yields the third source.
        MediaSource2 selectedQuality = (MediaSource2) qualityOptions.get(which);

        // Same argument order as the single-source request in QualitySelectionCallback, so both
        // paths give the same request apart from which source url is used.
        outer.selectedRequest = PlaybackRequest.create(
                media.getId(),
                null,
                tag,
                category,
                streamHost,
                selectedQuality.url,
                serverName,
                null,
                season,
                episode,
                subtitle,
                dubbing,
                hostUrl,
                categoryLabel,
                null,
                tagName,
                media.getPremium(),
                quality,
                null,
                language,
                startTime,
                endTime,
                selectedMediaUrl,
                selectedMediaName,
                speed,
                title,
                poster,
                flags
        );

        // Jalankan Player langsung
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) outer.context;
        // The context must be the player activity; storing the request first leaves the adapter
        // holding the last chosen one.
        easyPlexMainPlayer.playMedia(outer.selectedRequest);
    }
}
