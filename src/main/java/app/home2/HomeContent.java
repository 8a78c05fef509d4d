/*
 * Holds the many lists of a home or detail response as Gson reads them from JSON, on top of what
 * DetailResponse carries. Each field is bound to its JSON key by @SerializedName. The class
 * exposes fields only through plain getters, with no setters or logic, so values come from
 * deserialization alone. A field whose key is absent stays null, whether or not it has an explicit
 * initializer, so callers must check for null before iterating. The three map fields group media
 * lists under string keys.
 */
package app.home2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.collections.MediaCollection;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.data.model.featureds.Featured;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.data.model.languages.Languages;
import com.norvofen.data.model.networks.Network;
import com.norvofen.data.model.plans.Plan;
import com.norvofen.data.model.upcoming.Upcoming;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.model.comments.Comment;
import responses.DetailResponse;

import java.util.List;
import java.util.Map;

public final class HomeContent extends DetailResponse {

    @SerializedName("rvcontentlangs")
    private Map<String, List<Media>> rvContentLangs;

    @SerializedName("rvcontentnetwork")
    private Map<String, List<Media>> rvContentNetwork;

    @SerializedName("rvcontent")
    private Map<String, List<Media>> rvContent;

    @SerializedName("collections")
    @Expose
    private List<MediaCollection> collections;

    /**
     * The explicit = null initializers change nothing, since Java already defaults object fields
     * to null and Gson leaves a field untouched when its key is missing.
     */
    @SerializedName("featured")
    @Expose
    private List<Featured> featured = null;

    @SerializedName("data")
    @Expose
    private List<Media> data = null;

    @SerializedName("all")
    @Expose
    private List<Media> all = null;

    @SerializedName("latest")
    @Expose
    private List<Media> latest = null;

    @SerializedName("thisweek")
    @Expose
    private List<Media> thisweek = null;

    @SerializedName("featured_streaming")
    @Expose
    private List<Media> featuredStreaming = null;

    @SerializedName("drama")
    @Expose
    private List<Media> drama = null;

    @SerializedName("recommended")
    @Expose
    private List<Media> recommended = null;

    @SerializedName("choosed")
    @Expose
    private List<Media> choosed = null;

    @SerializedName("trending")
    @Expose
    private List<Media> trending = null;

    /**
     * Both latest-episode keys hold LatestEpisodes entries rather than Media, so their elements
     * have a different shape from the plain media lists.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodesAnimes = null;

    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes = null;

    @SerializedName("top10")
    @Expose
    private List<Media> top10 = null;

    @SerializedName("previews")
    @Expose
    private List<Media> previews = null;

    /**
     * popular_casters holds Cast entries, not Media.
     */
    @SerializedName("popular_casters")
    @Expose
    private List<Cast> popularCasters = null;

    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming = null;

    @SerializedName("pinned")
    @Expose
    private List<Media> pinned = null;

    @SerializedName("suggested")
    @Expose
    private List<Media> suggested = null;

    @SerializedName("random")
    @Expose
    private List<Media> random = null;

    @SerializedName("relateds")
    @Expose private List<Media> relateds;

    @SerializedName("anime")
    @Expose private List<Media> anime;

    @SerializedName("livetv")
    @Expose private List<Media> livetv;

    @SerializedName("watched")
    @Expose private List<Media> watched;

    @SerializedName("recents")
    @Expose private List<Media> recents;

    @SerializedName("latest_movies")
    @Expose private List<Media> latestMovies;

    @SerializedName("popular")
    @Expose private List<Media> popular;

    @SerializedName("comments")
    @Expose private List<Comment> comments;

    @SerializedName("languages")
    @Expose private List<Languages> languages;

    @SerializedName("networks")
    @Expose private List<Network> networks;

    /**
     * popularSeries is the one camel-case key in this class, so the JSON must match that exact
     * capitalization; a popular_series key would leave the field null.
     */
    @SerializedName("popularSeries")
    @Expose private List<Media> popularSeries;

    /**
     * episodes holds MediaItem2 entries, while videos further down holds Episode objects.
     */
    @SerializedName("episodes")
    @Expose private List<MediaItem2> episodes;

    @SerializedName("categories")
    @Expose private List<Genre> categories;

    @SerializedName("videos")
    @Expose private List<Episode> videos = null;

    @SerializedName("plans")
    @Expose private List<Plan> plans;


    /** The "data" list (search results). */
    public final List<Media> getData() {
        return data;
    }

    /**
     * Every getter returns its field directly. A missing key yields null, and an empty JSON array
     * yields an empty list.
     */
    public final List<Media> getTop10() {
        return top10;
    }

    public final List<Media> getTrending() {
        return trending;
    }

    public final List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public final List<Media> getAnime() {
        return anime;
    }

    public final List<Media> getChoosed() {
        return choosed;
    }

    public final List<MediaCollection> getCollections() {
        return collections;
    }

    public final List<Comment> getComments() {
        return comments;
    }

    public final List<MediaItem2> getEpisodes() {
        return episodes;
    }

    public final List<Featured> getFeatured() {
        return featured;
    }

    public final List<Languages> getLanguages() {
        return languages;
    }

    public final List<Media> getLatest() {
        return latest;
    }

    public final List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public final List<LatestEpisodes> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public final List<Media> getPreviews() {
        return previews;
    }

    public final List<Media> getLatestMovies() {
        return latestMovies;
    }
    public final List<Media> getRecents() {
        return recents;
    }

    public final List<Network> getNetworks() {
        return networks;
    }

    public final List<Media> getPinned() {
        return pinned;
    }

    public final List<Plan> getPlans() {
        return plans;
    }

    public final List<Media> getPopularSeries() {
        return popularSeries;
    }

    public final List<Cast> getPopularCasters() {
        return popularCasters;
    }

    public final List<Media> getPopular() {
        return popular;
    }

    public final List<Media> getRecommended() {
        return recommended;
    }

    public final List<Media> getRelateds() {
        return relateds;
    }

    /**
     * Returns the deserialized map itself, or null if rvcontent was absent. Because the same
     * reference is handed out, a change made by one caller is seen by every later caller.
     */
    public final Map<String, List<Media>> getRvContent() {
        return rvContent;
    }

    public final Map<String, List<Media>> getRvContentNetwork() {
        return rvContentNetwork;
    }

    /**
     * Entries are media lists grouped under string keys, as read from rvcontentlangs.
     */
    public final Map<String, List<Media>> getRvContentLangs() {
        return rvContentLangs;
    }

    public final List<Media> getLivetv() {
        return livetv;
    }

    public final List<Media> getSuggested() {
        return suggested;
    }

    public final List<Media> getThisweek() {
        return thisweek;
    }
}
