/*
 * Gson fills one home-row episode from JSON: episode and season ids, artwork, playback fields such
 * as link, server, stream type and DRM keys, and a nested list of videos. Every field is private
 * and only read through getters, so the object does not change after parsing. Parcelling goes
 * through ParcelJson, which writes the object, videos included, as one JSON string and rebuilds it
 * with Gson, so the getters return the same values on both sides of an intent.
 */
package com.norvofen.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import app.episodes.Episode;
import catalog.MediaItem2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;
import java.util.List;

/** An episode in the "latest episodes" rows of the home screen, with its serie and first link. */
public class LatestEpisodes implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Filled from the key "tv_id" and exposed as getShowId.
     */
    @Expose
    @SerializedName("tv_id")
    private Integer showId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("episode_id")
    private Integer episodeId;

    @Expose
    @SerializedName("episode_name")
    private String episodeName;

    @Expose
    @SerializedName("episode_number")
    private Integer episodeNumber;

    /**
     * A primitive, unlike the boxed episode and season numbers, so a missing "season_id" reads 0
     * and cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName("season_id")
    private int seasonId;

    @Expose
    @SerializedName("season_name")
    private String seasonName;

    @Expose
    @SerializedName("season_number")
    private Integer seasonNumber;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("overview")
    private String overview;

    /**
     * A primitive float, so an absent score reads 0.0.
     */
    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    /**
     * votes is text here while voteAverage is a float; neither is derived from the other.
     */
    @Expose
    @SerializedName("votes")
    private String votes;

    @Expose
    @SerializedName("runtime")
    private String runtime;

    @Expose
    @SerializedName("year")
    private int year;

    @Expose
    @SerializedName("premium")
    private Integer premium;

    /**
     * Primitive int from "availability"; it reads 0 when absent.
     */
    @Expose
    @SerializedName("availability")
    private int availability;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("server")
    private String server;

    /**
     * Kept as a String here, whereas Media reads "embed" as an int.
     */
    @Expose
    @SerializedName("embed")
    private String embed;

    /**
     * Read from the "hls" key as a boxed Integer, so it is null when not sent.
     */
    @Expose
    @SerializedName("hls")
    private Integer streamType;

    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("player_type")
    private int playerType;

    /**
     * drm is boxed; drmUuid and drmLicenseUri come from the keys "drmuuid" and "drmlicenceuri",
     * and all three are null when absent.
     */
    @Expose
    @SerializedName("drm")
    private Integer drm;

    @Expose
    @SerializedName("drmuuid")
    private String drmUuid;

    @Expose
    @SerializedName("drmlicenceuri")
    private String drmLicenseUri;

    /**
     * hasRecap and skipRecapStartIn are boxed, so null means the backend sent no recap data.
     */
    @Expose
    @SerializedName("has_recap")
    private Integer hasRecap;

    @Expose
    @SerializedName("skip_recap_start_in")
    private Integer skipRecapStartIn;

    @Expose
    @SerializedName("primary_url")
    private String primaryUrl;

    @Expose
    @SerializedName("secondary_url")
    private String secondaryUrl;

    @Expose
    @SerializedName("share_link")
    private String shareLink;

    @Expose
    @SerializedName("imdb_external_id")
    private String imdbId;

    @Expose
    @SerializedName("external_id")
    private String externalId;

    @Expose
    @SerializedName("genre")
    private String genre;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("key")
    private String key;

    /**
     * Read from the short key "lang".
     */
    @Expose
    @SerializedName("lang")
    private String language;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("user_key")
    private String userKey;

    public Integer getId() {
        return id;
    }

    public Integer getShowId() {
        return showId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getVotes() {
        return votes;
    }

    public String getRuntime() {
        return runtime;
    }

    public int getYear() {
        return year;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getAvailability() {
        return availability;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getEmbed() {
        return embed;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getPlayerType() {
        return playerType;
    }

    public Integer getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGenre() {
        return genre;
    }

    public String getCountry() {
        return country;
    }

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuality() {
        return quality;
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Declared after the getters; Gson maps it by its "videos" key wherever it sits in the class.
     */
    @Expose
    @SerializedName("videos")
    private List<MediaItem2> videos;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Episode> getVideos() {
        // Unchecked retyping of the list Gson filled with MediaItem2 objects; no element is copied
        // or converted, and a null list returns null.
        return (List) videos;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested videos travel inside the same JSON string, so they need no Parcelable code of
        // their own here.
        ParcelJson.write(dest, this);
    }

    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            // Parses the string from writeToParcel back into a new LatestEpisodes; fields absent
            // from it keep their defaults.
            return ParcelJson.read(in, LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            // Plain array allocation required by Creator; its slots start null.
            return new LatestEpisodes[size];
        }
    };
}
