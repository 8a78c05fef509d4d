/*
 * Gson model for a person's credits and social profile ids, filled from the JSON keys cast, crew,
 * facebook_id, instagram_id, twitter_id and id. Only the three social ids carry @Expose, so a Gson
 * instance built with excludeFieldsWithoutExposeAnnotation would fill those fields alone.
 */
package data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.credits.Cast;

import java.util.List;

public final class CreditsSocialInfo {


    @SerializedName("cast")
    private List<Cast> cast;
    @SerializedName("crew")
    private List<Cast> crew;

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;
    @Expose
    @SerializedName("instagram_id")
    private String instagramId;
    @Expose
    @SerializedName("twitter_id")
    private String twitterId;
    /**
     * The JSON key id is stored in the field mediaId.
     */
    @SerializedName("id")
    private Integer mediaId;

    public List<Cast> getCast() {
        return this.cast;
    }

    public String getFacebookId() {
        return this.facebookId;
    }

    public String getInstagramId() {
        return this.instagramId;
    }

    public String getTwitterId() {
        return this.twitterId;
    }
}
