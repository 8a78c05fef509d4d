/*
 * Gson model of one catalog title. Its four fields are filled from the JSON keys id, title,
 * poster_path and type, and @Expose keeps them when Gson only handles exposed fields. Callers read
 * it through getters only.
 */
package app.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A title in a catalog row. */
public class CatalogItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }
}
