/*
 * Holds a title as one Gson object and doubles as a row of the Room table "favorites": scalar
 * fields become columns, while the @Ignore lists of genres, casts, certifications, seasons,
 * videos, downloads and tracks exist only in memory and in JSON, so a Media loaded from the table
 * has them null. Getters return the fields unchanged, and getVideos and getDownloads retype their
 * lists without copying them. Parcelling goes through ParcelJson, which writes the object, lists
 * included, as a single JSON string.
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
import com.norvofen.data.model.certifications.Certification;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.data.model.genres.Genre;

import java.util.List;

import app.episodes.Episode;
import catalog.MediaItem2;
import seasons.SeasonEntry;
import subtitles.TrackItem;

/**
 * A movie, serie, anime or live channel as the backend sends it; also the row of the favourites
 * table (the lists are not stored). Passed between screens as the intent extra "movie".
 */
@Entity(tableName = "favorites")
public class Media implements Parcelable {

    /**
     * Primary key of the favourites table; Room needs a non-null value, hence the "" start value
     * before Gson or Room fills it.
     */
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    public String id = "";

    @Expose
    @SerializedName("tmdb_id")
    public String tmdbId;

    @Expose
    @SerializedName("imdb_external_id")
    public String imdbId;

    /** Set on trailer previews: the movie a preview belongs to. */
    @Expose
    @SerializedName("movie_id")
    public String movieId;

    /**
     * An int flag read from "is_anime"; it reads 0 when the key is absent.
     */
    @Expose
    @SerializedName("is_anime")
    public int isAnime;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("overview")
    public String overview;

    @Expose
    @SerializedName("poster_path")
    public String posterPath;

    @Expose
    @SerializedName("backdrop_path")
    public String backdropPath;

    @Expose
    @SerializedName("preview_path")
    public String previewPath;

    @Expose
    @SerializedName("trailer_url")
    public String trailerUrl;

    @Expose
    @SerializedName("trailer_id")
    public String trailerId;

    @Expose
    @SerializedName("vote_average")
    public float voteAverage;

    @Expose
    @SerializedName("views")
    public String views;

    @Expose
    @SerializedName("premium")
    public int premium;

    @Expose
    @SerializedName("genre_name")
    public String genreName;

    @Expose
    @SerializedName("release_date")
    public String releaseDate;

    @Expose
    @SerializedName("runtime")
    public String runtime;

    @Expose
    @SerializedName("label")
    public String label;

    /**
     * Read from the JSON key "sublabel", not "subtitle".
     */
    @Expose
    @SerializedName("sublabel")
    public String subtitle;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("embed")
    public int embed;

    /**
     * Read from the "hls" key; getStreamType returns it unchanged.
     */
    @Expose
    @SerializedName("hls")
    public int streamType;

    @Expose
    @SerializedName("enable_stream")
    public int enableStream;

    @Expose
    @SerializedName("enable_media_download")
    public int enableMediaDownload;

    /**
     * Boxed unlike the other flags, so null marks an absent "new" key while pinned, featured and
     * badge fall back to 0.
     */
    @Expose
    @SerializedName("new")
    public Integer newFlag;

    /**
     * Filled from "pinned", so the field and its JSON key differ in name.
     */
    @Expose
    @SerializedName("pinned")
    public int labelFlag;

    @Expose
    @SerializedName("featured")
    public int featuredFlag;

    @Expose
    @SerializedName("badge")
    public int badgeFlag;

    @Expose
    @SerializedName("season_number")
    public Integer seasonNumber;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("server")
    public String server;

    @Expose
    @SerializedName("history")
    public String history;

    @Expose
    @SerializedName("progress")
    public Integer progress;

    /**
     * startMarker and endMarker come from the skip_intro_start and skip_intro_end keys; both are
     * boxed and null when not sent.
     */
    @Expose
    @SerializedName("skip_intro_start")
    public Integer startMarker;

    @Expose
    @SerializedName("skip_intro_end")
    public Integer endMarker;

    @Ignore
    @Expose
    @SerializedName("genres")
    public List<Genre> genres;

    @Ignore
    @Expose
    @SerializedName("casterslist")
    public List<Cast> casts;

    @Ignore
    @Expose
    @SerializedName("certifications")
    public List<Certification> certifications;

    @Ignore
    @Expose
    @SerializedName("seasons")
    public List<SeasonEntry> seasons;

    @Ignore
    @Expose
    @SerializedName("videos")
    public List<MediaItem2> videos;

    @Ignore
    @Expose
    @SerializedName("downloads")
    public List<MediaItem2> downloads;

    /**
     * Read from the key "substitles" exactly as written; JSON that uses any other spelling leaves
     * the list null.
     */
    @Ignore
    @Expose
    @SerializedName("substitles")
    public List<TrackItem> tracks;

    /**
     * Public no-argument constructor used by Room for rows and by Gson, which leaves every field
     * that is not in the JSON at its default.
     */
    public Media() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public int getPremium() {
        return premium;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public int getEmbed() {
        return embed;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public Integer getNewFlag() {
        return newFlag;
    }

    public int getLabelFlag() {
        return labelFlag;
    }

    public int getFeaturedFlag() {
        return featuredFlag;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getSource() {
        return source;
    }

    public String getServer() {
        return server;
    }

    public String getHistory() {
        return history;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getStartMarker() {
        return startMarker;
    }

    public Integer getEndMarker() {
        return endMarker;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<SeasonEntry> getSeasons() {
        return seasons;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Episode> getVideos() {
        // Unchecked retyping of the stored list: nothing is copied or converted, so the elements
        // are the MediaItem2 objects Gson built, and a null list returns null.
        return (List) videos;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Episode> getDownloads() {
        // Same retyping as getVideos, applied to the downloads list.
        return (List) downloads;
    }

    public List<TrackItem> getTracks() {
        return tracks;
    }

    @Override
    public int describeContents() {
        // No file descriptors go into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole title, nested lists included, as one JSON string, so long lists make a
        // long parcel.
        ParcelJson.write(dest, this);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // Rebuilds the title from that JSON string through Gson; CREATOR is static and
            // therefore never part of the JSON.
            return ParcelJson.read(in, Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
