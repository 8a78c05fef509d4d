/*
 * Handles the choice in the quality dialog that QualityResolveCallback shows when the resolver
 * returns a playlist. It keeps the metadata that callback passed in. A tap picks the MediaSource2
 * at the tapped index, wraps its URL in a PlaybackRequest and starts it on EasyPlexMainPlayer,
 * reached by casting the owner's host context.
 */
package app.player.ui2;

import android.content.DialogInterface;

import playback.PlaybackRequest;
import app.sources.MediaSource2;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityChoiceListener2 implements DialogInterface.OnClickListener {
    public final QualityResolveCallback owner;
    public final String country;
    public final String duration;
    public final String episode;
    public final String genre;
    public final Media media;
    public final Integer season;
    /**
     * Holds the list the dialog's labels came from, entry for entry, so the tapped index i selects
     * the link whose quality label was shown at that row.
     */
    public final ArrayList sources;
    public final String title;
    public final String year;
    public final String linkType;
    public final String referer;
    public final String rating;
    public final String language;
    public final int quality;
    public final String mirror;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float playbackSpeed;
    public final String subtitleUrl;
    public final String referrer;
    public final int lastPosition;
    
    public QualityChoiceListener2(QualityResolveCallback qualityResolveCallback, Media media, String title, String referer, ArrayList sources, String genre, Integer season, String episode, String year, String duration, String rating, String language, String country, int quality, String mirror, Integer startPosition, Integer endPosition, float playbackSpeed, String subtitleUrl, String referrer, int lastPosition) {
         this.owner = qualityResolveCallback;
         this.media = media;
         this.title = title;
         // Constant "1", matching the link type QualityResolveCallback uses when it plays a single
         // result without asking.
         this.linkType = "1";
         this.referer = referer;
         this.sources = sources;
         this.genre = genre;
         this.season = season;
         this.episode = episode;
         this.year = year;
         this.duration = duration;
         this.rating = rating;
         this.language = language;
         this.country = country;
         this.quality = quality;
         this.mirror = mirror;
         this.startPosition = startPosition;
         this.endPosition = endPosition;
         this.playbackSpeed = playbackSpeed;
         this.subtitleUrl = subtitleUrl;
         this.referrer = referrer;
         this.lastPosition = lastPosition;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int i) {
            QualityResolveCallback qualitys = this.owner;
            Media media = this.media;
            // Values come in the same order QualityResolveCallback gives its own create call, so
            // each reaches the same create position and only the chosen URL changes.
            // host.selectedGenre is read at tap time, so a genre change after the dialog opened is
            // picked up. The cast on the next line needs host.context to be an EasyPlexMainPlayer.
            PlaybackRequest request = PlaybackRequest.create(media.getId(), null, this.title, this.linkType, this.referer, ((MediaSource2) this.sources.get(i)).url, this.genre, null, this.season, this.episode, this.year, this.duration, this.rating, this.language, null, this.country, media.getPremium(), this.quality, media.getPosterPath(), this.mirror, this.startPosition, this.endPosition, qualitys.host.selectedGenre, media.getName(),this.playbackSpeed, this.subtitleUrl, this.referrer, this.lastPosition);
            PlayerMoviesAdapter host = qualitys.host;
            ((EasyPlexMainPlayer) host.context).playMedia(request);
    }
}
