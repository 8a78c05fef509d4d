package com.norvofen.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A featured slide on the home screen, pointing at a title or a link. */
public class Featured {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("featured_id")
    private Integer itemId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("miniposter")
    private String miniposter;

    public Integer getId() {
        return id;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public int getPremium() {
        return premium;
    }

    public String getMiniposter() {
        return miniposter;
    }
}
