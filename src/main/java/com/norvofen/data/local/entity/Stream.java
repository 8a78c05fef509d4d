/*
 * Stores a watchlisted channel in the Room table "streams": its ids, poster, name, link and type.
 * Room creates rows through the public no-argument constructor; the six-argument one is marked
 * @Ignore and fills every column at once.
 */
package com.norvofen.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A live channel the user added to the watchlist. */
@Entity(tableName = "streams")
public class Stream {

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
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("type")
    public String type;

    public Stream() {
    }

    @Ignore
    public Stream(String id, String tmdbId, String posterPath, String name, String link, String type) {
        // A null id is stored as "" since the primary key is @NonNull; all other arguments, null
        // or not, are kept as passed.
        this.id = id == null ? "" : id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
        this.link = link;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
