/*
 * Gson model of one subtitle offer, filled field by field from the matching JSON keys. A track
 * built by hand has only its id, label, language and url set.
 */
package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subtitle file offered for a title: where to fetch it and in which language and format. */
public class SubtitleTrack {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("codec")
    private String codec;

    /**
     * The JSON key file_name is stored under this field's own name.
     */
    @Expose
    @SerializedName("file_name")
    private String zipEntryName;

    /**
     * No-argument constructor for Gson, which then sets fields directly; every field starts as
     * null.
     */
    public SubtitleTrack() {
    }

    /**
     * Sets only four fields, so getFormat, getFlag, getCodec and getZipEntryName return null on a
     * track made this way.
     */
    public SubtitleTrack(String id, String label, String language, String url) {
        this.id = id;
        this.label = label;
        this.language = language;
        this.url = url;
    }

    public String getId() {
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

    public String getFormat() {
        return format;
    }

    public String getFlag() {
        return flag;
    }

    public String getCodec() {
        return codec;
    }

    public String getZipEntryName() {
        return zipEntryName;
    }
}
