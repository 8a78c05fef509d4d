/*
 * Gson fills a genre from the id, name and logo_path keys, with logo_path landing in imageUrl;
 * toString returns just the name, so views that print the object show the genre name.
 */
package com.norvofen.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A genre of movies, series, animes or live channels. */
public class Genre {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("logo_path")
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return name;
    }

}
