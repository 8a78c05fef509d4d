package app.hosts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One playable stream the link resolver found: its URL and quality label. Read under four
 * class names (HostItem, MediaSource, StreamQuality, MediaSource2) that form one chain; the resolver
 * hands out MediaSource2. */
public class HostItem {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("quality")
    public String quality;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("host")
    public String host;

    public HostItem() {
    }

    public HostItem(String quality, String url) {
        this.quality = quality;
        this.label = quality;
        this.url = url;
        this.link = url;
    }

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getHost() {
        return host;
    }
}
