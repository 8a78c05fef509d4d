/*
 * Serves both as a Room row of the animes table and as a Gson model. Each field is a column, and
 * through @SerializedName it is also a JSON key.
 */
package com.norvofen.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An anime in the user's favourites. */
@Entity(tableName = "animes")
public class Animes {

    /**
     * The primary key column is NOT NULL, so the field starts as an empty string instead of null.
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
    @SerializedName("name")
    public String name;

    public Animes() {
    }

    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String name) {
        // A null id is replaced by an empty string so that the NOT NULL key is kept.
        this.id = id == null ? "" : id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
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
