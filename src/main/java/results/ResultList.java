package results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.local.entity.Media;
import java.util.List;

/** A page of titles returned by search. */
public class ResultList {

    @Expose
    @SerializedName("search")
    private List<Media> items;

    @Expose
    @SerializedName("total")
    private Integer total;

    public List<Media> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }
}
