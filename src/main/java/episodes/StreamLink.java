/*
 * Gson fills one private field from each JSON key named by @SerializedName, and the getters return
 * those values unchanged. Only the still path and the vote average can be set afterwards. A
 * missing key leaves an Integer field null and an int field 0, so only the Integer fields can tell
 * an absent value from zero. The subtitles and videos lists hold further nested nodes. For
 * Parcelable the concrete class name is written first and the body through ParcelJson, and CREATOR
 * reads them back in the same order to rebuild the same subclass.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import app.episodes.Episode;
import catalog.MediaItem2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;
import java.util.List;
import subtitles.TrackItem;

/** One node of the episode/video JSON (an episode of a season, or one video link of an
 * episode or movie). The app reads it under several class names (StreamLink, EpisodeVideo, MediaStream,
 * MediaEntry, HomeEpisode, EpisodeStream, Episode, SeasonEpisode, ServerSource, MediaItem2); they form one
 * chain and every list is filled with the last of them (MediaItem2), so each cast the screens make holds. */
public class StreamLink implements Parcelable {

    /**
     * An Integer, so a node without an id reads back as null, not 0. Callers must check for null
     * before unboxing it.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    /**
     * Null when the reply has no episode number. An int would have turned that into episode 0.
     */
    @Expose
    @SerializedName("episode_number")
    private Integer episodeNumber;

    /**
     * Kept as the text the reply gives. setVoteAverage lets a screen replace it after parsing.
     */
    @Expose
    @SerializedName("vote_average")
    private String voteAverage;

    @Expose
    @SerializedName("votes")
    private Integer votes;

    @Expose
    @SerializedName("runtime")
    private Integer runtime;

    /**
     * A primitive: a missing or null year is left at 0.
     */
    @Expose
    @SerializedName("year")
    private int year;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("lang")
    private String language;

    /**
     * A number, unlike label and language, which are text. It is 0 when the key is absent.
     */
    @Expose
    @SerializedName("quality")
    private int quality;

    /**
     * This header, the user agent, the referer and the origin below are stored as plain strings.
     * Any of them may be null, and this class does not combine them into a request.
     */
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("useragent")
    private String userAgent;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("kind")
    private int kind;

    @Expose
    @SerializedName("mode")
    private int mode;

    @Expose
    @SerializedName("category")
    private int category;

    @Expose
    @SerializedName("link_type")
    private int linkType;

    @Expose
    @SerializedName("player_type")
    private int playerType;

    @Expose
    @SerializedName("quality_mode")
    private int qualityMode;

    @Expose
    @SerializedName("quality_level")
    private int qualityLevel;

    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("resolvable")
    private int resolvable;

    @Expose
    @SerializedName("extractable")
    private int extractable;

    @Expose
    @SerializedName("use_resolver")
    private int useResolver;

    @Expose
    @SerializedName("requires_ad")
    private int requiresAd;

    @Expose
    @SerializedName("external")
    private int external;

    @Expose
    @SerializedName("open_in_browser")
    private int openInBrowser;

    /**
     * Filled from the JSON key hls and read through getStreamType. Search by that key, not by the
     * field name, when tracing it.
     */
    @Expose
    @SerializedName("hls")
    private int streamType;

    /**
     * drm, drm_type, drmuuid and drmlicenceuri arrive as separate keys. Nothing here checks that
     * they agree, so a drm flag may come with a null uuid or licence URI.
     */
    @Expose
    @SerializedName("drm")
    private int drm;

    @Expose
    @SerializedName("drmuuid")
    private String drmUuid;

    /**
     * The JSON key is drmlicenceuri, while the field and its getter are spelled License.
     */
    @Expose
    @SerializedName("drmlicenceuri")
    private String drmLicenseUri;

    @Expose
    @SerializedName("drm_type")
    private int drmType;

    @Expose
    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("trailer")
    private String trailer;

    @Expose
    @SerializedName("host")
    private String host;

    @Expose
    @SerializedName("link_id")
    private int linkId;

    @Expose
    @SerializedName("source_id")
    private int sourceId;

    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("source_label")
    private int sourceLabel;

    @Expose
    @SerializedName("media_path_type")
    private int mediaPathType;

    @Expose
    @SerializedName("video_id")
    private String videoId;

    @Expose
    @SerializedName("stream_key")
    private String streamKey;

    @Expose
    @SerializedName("flags")
    private int flags;

    @Expose
    @SerializedName("cookie")
    private String cookie;

    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("duration")
    private int duration;

    /**
     * Integer, so a missing episode id stays null.
     */
    @Expose
    @SerializedName("episode_id")
    private Integer episodeId;

    /**
     * The intro flag and its start are Integers and stay null when the reply leaves them out.
     */
    @Expose
    @SerializedName("intro_enabled")
    private Integer introEnabled;

    @Expose
    @SerializedName("intro_start")
    private Integer introStart;

    /**
     * Filled from has_recap and read through getStartMarker. The next field takes
     * skip_recap_start_in and is read through getEndMarker.
     */
    @Expose
    @SerializedName("has_recap")
    private Integer startMarker;

    @Expose
    @SerializedName("skip_recap_start_in")
    private Integer endMarker;

    @Expose
    @SerializedName("parent_id")
    private String parentId;

    @Expose
    @SerializedName("reference_id")
    private Integer referenceId;

    /** The episode rows' download switch (1 = the episode may be downloaded). */
    @Expose
    @SerializedName("enable_media_download")
    private int downloadStatus;

    /**
     * Read by both getEnableStream and getStreamStatus. A missing key makes both return 0.
     */
    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    @Expose
    @SerializedName("stream_available")
    private int streamAvailable;

    @Expose
    @SerializedName("stream_enabled")
    private int streamEnabled;

    /**
     * Taken from the reply's status_code key. It is separate from the download engine's status
     * codes.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public Integer getVotes() {
        return votes;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public int getYear() {
        return year;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public int getQuality() {
        return quality;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getOrigin() {
        return origin;
    }

    public int getEmbed() {
        return embed;
    }

    public int getType() {
        return type;
    }

    public int getKind() {
        return kind;
    }

    public int getMode() {
        return mode;
    }

    public int getCategory() {
        return category;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getQualityMode() {
        return qualityMode;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getExtractable() {
        return extractable;
    }

    public int getUseResolver() {
        return useResolver;
    }

    public int getExternal() {
        return external;
    }

    public int getOpenInBrowser() {
        return openInBrowser;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public int getDrmType() {
        return drmType;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getHost() {
        return host;
    }

    public int getLinkId() {
        return linkId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getPriority() {
        return priority;
    }

    public int getPremium() {
        return premium;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    public int getSourceLabel() {
        return sourceLabel;
    }

    public int getMediaPathType() {
        return mediaPathType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public int getFlags() {
        return flags;
    }

    public String getCookie() {
        return cookie;
    }

    public int getPosition() {
        return position;
    }

    public String getCover() {
        return cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getDuration() {
        return duration;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getIntroEnabled() {
        return introEnabled;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getStartMarker() {
        return startMarker;
    }

    public Integer getEndMarker() {
        return endMarker;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getReferenceId() {
        return referenceId;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getStreamAvailable() {
        return streamAvailable;
    }

    public int getStreamEnabled() {
        return streamEnabled;
    }

    /** The episode rows' name for enable_stream (1 = the stream can be played). */
    public int getStreamStatus() {
        return enableStream;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Filled only from the key substitles, spelled exactly so. A reply that uses any other key
     * leaves the list null. The field is protected, so subclasses in the chain can reach it.
     */
    @Expose
    @SerializedName("substitles")
    protected List<TrackItem> subtitles;

    /**
     * Holds MediaItem2 nodes. getVideos hands out this same list under a different element type.
     */
    @Expose
    @SerializedName("videos")
    protected List<MediaItem2> videos;

    /**
     * A primitive, so a node with no saved position reads as 0.
     */
    @Expose
    @SerializedName("resume_position")
    private int resumePosition;

    /**
     * Kept as text, unlike episodeNumber, so callers must parse it themselves to compare it as a
     * number.
     */
    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("audio_url")
    private String audioUrl;

    @Expose
    @SerializedName("backdrop_url")
    private String backdropUrl;

    @Expose
    @SerializedName("host_type")
    private int hostType;

    public List<TrackItem> getSubtitles() {
        return subtitles;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * One of two setters: every other field keeps the value Gson gave it.
     */
    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public int getHostType() {
        return hostType;
    }

    /**
     * Returns the raw requires_ad value. This class has no getRequiresAd.
     */
    public int requiresAd() {
        return requiresAd;
    }

    /** The video links of an episode. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Episode> getVideos() {
        // The raw cast returns the same list object without copying or checking its elements. An
        // element that is not an Episode fails with ClassCastException only when it is read as
        // one.
        return (List) videos;
    }


    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /** Writes the concrete class too, so the node comes back as the same class. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name must come before the body, because CREATOR reads them in that order.
        dest.writeString(getClass().getName());
        ParcelJson.write(dest, this);
    }

    public static final Creator<StreamLink> CREATOR = new Creator<StreamLink>() {
        @Override
        public StreamLink createFromParcel(Parcel in) {
            // The name written by writeToParcel selects the subclass to rebuild.
            String type = in.readString();
            try {
                // Class.forName loads the named class. A class that is not a StreamLink would fail
                // at the cast.
                return (StreamLink) ParcelJson.read(in, Class.forName(type));
            } catch (ClassNotFoundException e) {
                // A class name that cannot be found makes unparcelling fail with an unchecked
                // exception.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public StreamLink[] newArray(int size) {
            // The slots start as null, and Parcel fills them one by one through createFromParcel.
            return new StreamLink[size];
        }
    };
}
