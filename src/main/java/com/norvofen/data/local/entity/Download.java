/*
 * Serves both as a Room row of the downloads table and as a Gson model for a downloaded movie or
 * episode. Each field is a column and, through @SerializedName, a JSON key; the JSON keys overview
 * and type fill description and mediaType. Room builds rows through the empty constructor and
 * fills the public fields. Code creating a download uses the five-argument constructor for the
 * identifying fields, and the setters add the display details afterwards.
 */
package com.norvofen.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A movie or episode the user downloaded, kept for the downloads list. */
@Entity(tableName = "downloads")
public class Download {

    /**
     * The NOT NULL primary key starts as an empty string, so even an unset id satisfies the
     * column.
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
    @SerializedName("poster_path")
    public String posterPath;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("backdrop_path")
    public String backdropPath;

    /**
     * The JSON key overview is read into this field.
     */
    @Expose
    @SerializedName("overview")
    public String description;

    @Expose
    @SerializedName("runtime")
    public String runtime;

    @Expose
    @SerializedName("stream_key")
    public String streamKey;

    @Expose
    @SerializedName("season")
    public String season;

    /**
     * The JSON key type is read into this field.
     */
    @Expose
    @SerializedName("type")
    public String mediaType;

    @Expose
    @SerializedName("genre_name")
    public String genreName;

    public Download() {
    }

    @Ignore
    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        // A null id is replaced by an empty string so that the NOT NULL key is kept.
        this.id = id == null ? "" : id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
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

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }
}
