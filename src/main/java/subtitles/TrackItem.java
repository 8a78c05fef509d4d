/*
 * Gson model whose JSON keys differ from its field names: lang fills label, lang_code fills
 * language and link fills url, so the getters expose the backend data under the player-side names.
 */
package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subtitle attached to a video link by the backend. */
public class TrackItem {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("lang")
    private String label;

    @Expose
    @SerializedName("lang_code")
    private String language;

    @Expose
    @SerializedName("link")
    private String url;

    /**
     * type and zipped are primitive ints, so an absent key reads as 0, while a missing id stays
     * null.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("zipped")
    private int zipped;

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getZipped() {
        return zipped;
    }
}
