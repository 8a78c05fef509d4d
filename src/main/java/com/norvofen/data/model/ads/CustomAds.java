/*
 * Gson maps the backend's ad JSON onto three private fields, which are read only through the
 * getters.
 */
package com.norvofen.data.model.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An ad the backend serves itself: an image and where a tap goes. */
public class CustomAds {

    /**
     * Filled from the JSON key "link"; getUrl returns it.
     */
    @Expose
    @SerializedName("link")
    private String url;

    @Expose
    @SerializedName("link_action")
    private String action;

    /**
     * Filled from "id"; as a primitive it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("id")
    private int uid;

    public CustomAds() {
    }

    public CustomAds(String url, String action, int uid) {
        this.url = url;
        this.action = action;
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public String getAction() {
        return action;
    }

    public int getUid() {
        return uid;
    }
}
