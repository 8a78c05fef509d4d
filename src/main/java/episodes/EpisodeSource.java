/*
 * Gson reads the episodes array of a details reply into MediaItem2 nodes. The list is null when
 * the key is absent.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import catalog.MediaItem2;
import java.util.List;

/** The episode list an episode-details request returns. */
public class EpisodeSource {

    @Expose
    @SerializedName("episodes")
    private List<MediaItem2> episodes;

    public List<MediaItem2> getEpisodes() {
        return episodes;
    }

}
