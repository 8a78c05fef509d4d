/*
 * Carries every value a player screen needs for one playback, as public fields with getters,
 * filled by create in its parameter order. Parcelling hands the whole object to ParcelJson on
 * write and reads it back as PlaybackRequest on the other side, so both ends rely on that one
 * class. mediaSource is outside create and must be attached separately.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;
import com.norvofen.data.model.ParcelJson;

/**
 * What the player is asked to play: the title, the stream and its headers, the episode and season it
 * belongs to, resume and intro marks. Passed to the player as the intent extra "easyplex_media_key".
 * Built by {@link #create} from 28 values in a fixed order.
 */
public class PlaybackRequest implements Parcelable {

    public String mediaId;
    public String mediaSubtitle;
    public String server;
    public String type;
    public String title;
    public String videoUrl;
    public String cover;
    public String mediaUri;
    /**
     * Boxed, so null means there is no episode number; PlayerHost turns null into 0 for its
     * observable fields.
     */
    public Integer episodeNumber;
    /**
     * Season number as text; PlayerHost trims and parses it, and uses 0 when it is not a number.
     */
    public String seasonNumber;
    public String episodeId;
    public String seasonLabel;
    public String episodeName;
    public String seasonId;
    public Integer episodePosition;
    public String currentEpisodeId;
    /**
     * Boxed and may be null; PlayerHost.getPremium reads null as 0.
     */
    public Integer premium;
    /**
     * This and the other primitive fields default to 0 and can never be null.
     */
    public int headerType;
    public String imdbId;
    public String posterPath;
    public int hasIntro;
    public int introEnd;
    public String linkType;
    public String mediaGenre;
    /**
     * Primitive float, 0 by default. PlayerHost shows it through String.valueOf, so 7.5f becomes
     * "7.5".
     */
    public float voteAverage;
    public String mediaKey;
    public String mediaExtra;
    public int mediaFlag;

    /** The ExoPlayer source built from this request; not parcelled. */
    public transient MediaSource mediaSource;

    /**
     * Leaves every field at its default: null for objects, 0 for primitives.
     */
    public PlaybackRequest() {
    }

    /**
     * The argument order is the contract. Swapping two neighbouring String arguments still
     * compiles but puts values into the wrong fields, so callers such as PlayerHost.copyMedia must
     * pass values in exactly this sequence.
     */
    public static PlaybackRequest create(String mediaId,
            String mediaSubtitle,
            String server,
            String type,
            String title,
            String videoUrl,
            String cover,
            String mediaUri,
            Integer episodeNumber,
            String seasonNumber,
            String episodeId,
            String seasonLabel,
            String episodeName,
            String seasonId,
            Integer episodePosition,
            String currentEpisodeId,
            Integer premium,
            int headerType,
            String imdbId,
            String posterPath,
            int hasIntro,
            int introEnd,
            String linkType,
            String mediaGenre,
            float voteAverage,
            String mediaKey,
            String mediaExtra,
            int mediaFlag) {
        PlaybackRequest r = new PlaybackRequest();
        r.mediaId = mediaId;
        r.mediaSubtitle = mediaSubtitle;
        r.server = server;
        r.type = type;
        r.title = title;
        r.videoUrl = videoUrl;
        r.cover = cover;
        r.mediaUri = mediaUri;
        r.episodeNumber = episodeNumber;
        r.seasonNumber = seasonNumber;
        r.episodeId = episodeId;
        r.seasonLabel = seasonLabel;
        r.episodeName = episodeName;
        r.seasonId = seasonId;
        r.episodePosition = episodePosition;
        r.currentEpisodeId = currentEpisodeId;
        r.premium = premium;
        r.headerType = headerType;
        r.imdbId = imdbId;
        r.posterPath = posterPath;
        r.hasIntro = hasIntro;
        r.introEnd = introEnd;
        r.linkType = linkType;
        r.mediaGenre = mediaGenre;
        r.voteAverage = voteAverage;
        r.mediaKey = mediaKey;
        r.mediaExtra = mediaExtra;
        r.mediaFlag = mediaFlag;
        // The returned request's mediaSource is still null.
        return r;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaSubtitle() {
        return mediaSubtitle;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonLabel() {
        return seasonLabel;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getEpisodePosition() {
        return episodePosition;
    }

    public String getCurrentEpisodeId() {
        return currentEpisodeId;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getHeaderType() {
        return headerType;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public int getHasIntro() {
        return hasIntro;
    }

    public int getIntroEnd() {
        return introEnd;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMediaGenre() {
        return mediaGenre;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public int getMediaFlag() {
        return mediaFlag;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; ParcelJson receives the whole object.
        ParcelJson.write(dest, this);
    }

    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel in) {
            // Must read back what writeToParcel wrote, into the same class.
            return ParcelJson.read(in, PlaybackRequest.class);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            // A new array of nulls of the requested size, as the Parcelable contract expects.
            return new PlaybackRequest[size];
        }
    };
}
