/*
 * Gson fills a collection's id, name and titles from JSON; the titles are full Media objects.
 */
package com.norvofen.data.model.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.local.entity.Media;
import java.util.List;

/** A named collection of titles shown as a home row. */
public class MediaCollection {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Read from the key "movies"; it is null rather than empty when the key is absent.
     */
    @Expose
    @SerializedName("movies")
    private List<Media> items;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Media> getItems() {
        return items;
    }
}
