/*
 * Gson fills the public id, title and poster path from JSON, and the getters return them
 * unchanged. A key missing from the answer reads as null, since the id is a String.
 */
package media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The few fields of a title a comment screen shows. */
public class MediaDetail {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("poster_path")
    public String posterPath;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
