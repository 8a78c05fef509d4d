/*
 * Gson fills a network from id, name and logo_path; GenresByID carries lists of these under its
 * networks key, and toString returns the name, so views that print the object show it.
 */
package com.norvofen.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A TV network (channel brand) used to browse series. */
public class Network {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("logo_path")
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    @Override
    public String toString() {
        return name;
    }

}
