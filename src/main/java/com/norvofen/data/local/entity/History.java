/*
 * Keeps one row of the Room table "history" per id, filled either from backend JSON through the
 * @SerializedName keys or field by field through the setters and the six-argument constructor.
 * Room builds rows through the public no-argument constructor and skips the one marked @Ignore.
 * Passing an entry between components goes through ParcelJson: writeToParcel stores the whole
 * object as one Gson JSON string and CREATOR parses it back, so every instance field survives the
 * trip, whether or not it has a setter.
 */
package com.norvofen.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;

/**
 * One "continue watching" row: a movie, an episode of a serie or anime, or a live stream, with
 * the ids and labels needed to start it again.
 */
@Entity(tableName = "history")
public class History implements Parcelable {

    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    public String id = "";

    @Expose
    @SerializedName("tmdb_id")
    public String tmdbId;

    @Expose
    @SerializedName("media_id")
    public String mediaId;

    @Expose
    @SerializedName("poster_path")
    public String posterPath;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("backdrop_path")
    public String backdropPath;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("still_path")
    public String stillPath;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("server")
    public Integer server;

    @Expose
    @SerializedName("vote_average")
    public float voteAverage;

    @Expose
    @SerializedName("premium")
    public Integer premium;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("media_type")
    public String mediaType;

    @Expose
    @SerializedName("genre")
    public String mediaGenre;

    @Expose
    @SerializedName("overview")
    public String overview;

    @Expose
    @SerializedName("quality")
    public String quality;

    @Expose
    @SerializedName("user_id")
    public String userId;

    @Expose
    @SerializedName("profile_id")
    public String profileId;

    @Expose
    @SerializedName("device_id")
    public String deviceId;

    @Expose
    @SerializedName("user_key")
    public String userKey;

    @Expose
    @SerializedName("external_id")
    public String externalId;

    @Expose
    @SerializedName("link_type")
    public String linkType;

    @Expose
    @SerializedName("serie_id")
    public String serieId;

    @Expose
    @SerializedName("show_id")
    public String showId;

    @Expose
    @SerializedName("show_name")
    public String showName;

    @Expose
    @SerializedName("stream_title")
    public String streamTitle;

    @Expose
    @SerializedName("season_id")
    public String seasonId;

    /**
     * Numeric season id, kept apart from the string seasonId; as a primitive it reads 0 when the
     * JSON lacks the key.
     */
    @Expose
    @SerializedName("season_id_number")
    public int seasonIdNumber;

    @Expose
    @SerializedName("season_number")
    public String seasonNumber;

    @Expose
    @SerializedName("current_season")
    public String currentSeasons;

    @Expose
    @SerializedName("season_name")
    public String seasonName;

    @Expose
    @SerializedName("episode_id")
    public String episodeId;

    @Expose
    @SerializedName("episode_number")
    public String episodeNumber;

    @Expose
    @SerializedName("episode_name")
    public String episodeName;

    @Expose
    @SerializedName("episode_tmdb")
    public String episodeTmdb;

    @Expose
    @SerializedName("current_episode_id")
    public String currentEpisodeId;

    @Expose
    @SerializedName("current_show_id")
    public String currentShowId;

    @Expose
    @SerializedName("video_id")
    public String videoId;

    @Expose
    @SerializedName("current_video_id")
    public String currentVideoId;

    @Expose
    @SerializedName("ids")
    public String ids;

    /**
     * position and progress are primitives, so an entry saved without them reads 0 rather than
     * null.
     */
    @Expose
    @SerializedName("position")
    public int position;

    @Expose
    @SerializedName("progress")
    public int progress;

    /**
     * Boxed, so null tells "never sent" apart from 0; the same holds for premium, server and
     * introEnd.
     */
    @Expose
    @SerializedName("has_intro")
    public Integer hasIntro;

    @Expose
    @SerializedName("intro_end")
    public Integer introEnd;

    public History() {
    }

    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        // An id of null becomes "" so the non-null primary key holds; for example new
        // History(null, "550", ...) gets id "" while mediaId below stays null.
        this.id = id == null ? "" : id;
        // mediaId takes the raw argument, not the normalised one, so it can be null when id is "".
        this.mediaId = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setServer(Integer server) {
        this.server = server;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /** Null while nobody is signed in. */
    public void setUserId(Integer userId) {
        // Converts to the String column type, e.g. 42 becomes "42"; null stays null instead of
        // becoming the text "null".
        this.userId = userId == null ? null : String.valueOf(userId);
    }

    /**
     * Same conversion as setUserId, so a missing profile stores null.
     */
    public void setProfileId(Integer profileId) {
        this.profileId = profileId == null ? null : String.valueOf(profileId);
    }

    public void setHasIntro(Integer hasIntro) {
        this.hasIntro = hasIntro;
    }

    public void setIntroEnd(Integer introEnd) {
        this.introEnd = introEnd;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole entry becomes one JSON string and flags are ignored; the reader must be
        // CREATOR below, which reads that single string back.
        ParcelJson.write(dest, this);
    }

    /**
     * Gson skips static fields, so this field is never written into the JSON itself.
     */
    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            // Parses the string written by writeToParcel into a new History through Gson, so
            // fields come back by their @SerializedName keys rather than by their position in the
            // parcel.
            return ParcelJson.read(in, History.class);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };
}
