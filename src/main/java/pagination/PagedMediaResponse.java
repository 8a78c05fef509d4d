/*
 * Gson model of one page of a paged media listing. Each field is filled from the JSON key in its
 * @SerializedName, and @Expose marks it for serializers that require the annotation. Only the data
 * list and the total have getters.
 */
package pagination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.local.entity.Media;

import java.util.List;

public final class PagedMediaResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    /**
     * Typed Object, so Gson keeps whatever JSON value appears, such as a string, or null.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;
    @SerializedName("data")
    @Expose
    private List<Media> items = null;

    public List<Media> getData() {
        // Returns the field's own list, not a copy.
        return items;
    }

    public Integer getTotal() {
        return total;
    }
}
