package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.local.entity.Media;
import java.util.List;

import app.episodes.Episode;

/** A page of titles. */
public class MediaResponse {

    @Expose
    @SerializedName("data")
    private List<Media> data;

    @Expose
    @SerializedName("total")
    private Integer total;

    public List<Media> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    /** The video links of a title (the player's related/server list). */
    @Expose
    @SerializedName("items")
    private List<Episode> items;

    public List<Episode> getItems() {
        return items;
    }
}
