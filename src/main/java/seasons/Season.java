package seasons;

import catalog.MediaItem2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** A season of a serie or anime. Read under three class names (Season, MediaServer,
 * SeasonEntry) that form one chain; the seasons list is filled with SeasonEntry. */
public class Season {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("quality")
    private String quality;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The seasons spinner shows each season by this text. */
    @Override
    public String toString() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getQuality() {
        return quality;
    }

    @Expose
    @SerializedName("episodes")
    protected List<MediaItem2> episodes;

    public List<MediaItem2> getEpisodes() {
        return episodes;
    }

}
