/*
 * Holds typed references to the home layout's views so callers reach them as fields, and forwards
 * binding work to the nested toolbar binding. The static table gives each view id a slot number;
 * the constructor has mapBindings fill a 107-slot array from that table and casts each slot into
 * its field. The toolbar section is found by id, wrapped in its own HomeToolbarBinding and
 * registered as a contained binding. This layout has no variables or observed fields of its own,
 * so invalidating, checking for pending work and executing bindings mostly pass through to the
 * toolbar binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/**
 * The binding of fragment_home (the home screen): the drawer, the toolbar (an included binding),
 * the tab strip, the intro video, the featured slider, the custom ad slots and one section per home
 * row (its layout, title, "view all" button and list).
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Maps each view id to the array slot that receives that view; the constructor reads the same
     * slot back, so an id and its field must carry the same number in both places.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 28 cover the chrome and top of the screen: app bar, logo, tabs, the refresh
        // and scroll containers, intro, notice, featured slider, resume row, ad slots, loader and
        // navigation view.
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.tabs_scroll, 4);
        sViewsWithIds.put(R.id.tabs_layout, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.intro_layout, 8);
        sViewsWithIds.put(R.id.intro_video, 9);
        sViewsWithIds.put(R.id.intro_overlay, 10);
        sViewsWithIds.put(R.id.intro_shadow, 11);
        sViewsWithIds.put(R.id.notice_layout, 12);
        sViewsWithIds.put(R.id.notice_text, 13);
        sViewsWithIds.put(R.id.notice_close, 14);
        // The featured block takes 15 to 19, with its title ahead of its container, unlike the
        // rows further down.
        sViewsWithIds.put(R.id.featured_title, 15);
        sViewsWithIds.put(R.id.featured_layout, 16);
        sViewsWithIds.put(R.id.rv_slider, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.view_all_featured, 19);
        sViewsWithIds.put(R.id.native_ad_container, 20);
        sViewsWithIds.put(R.id.resume_layout, 21);
        // The resume row has no title entry, so it takes only three slots: view-all button at 22
        // and list at 23, after the container at 21.
        sViewsWithIds.put(R.id.resume_view_all, 22);
        sViewsWithIds.put(R.id.rv_resume, 23);
        sViewsWithIds.put(R.id.ad_view_first, 24);
        sViewsWithIds.put(R.id.ad_view_second, 25);
        sViewsWithIds.put(R.id.ad_view_third, 26);
        sViewsWithIds.put(R.id.loader, 27);
        sViewsWithIds.put(R.id.nav_view, 28);
        // From here each home row takes four consecutive slots in a fixed order: container, title,
        // view-all button, list. Pinned is 29 to 32 and the next row starts at 33.
        sViewsWithIds.put(R.id.pinned_layout, 29);
        sViewsWithIds.put(R.id.pinned_title, 30);
        sViewsWithIds.put(R.id.view_all_pinned, 31);
        sViewsWithIds.put(R.id.rv_pinned, 32);
        sViewsWithIds.put(R.id.latest_layout, 33);
        sViewsWithIds.put(R.id.latest_title, 34);
        sViewsWithIds.put(R.id.view_all_latest, 35);
        sViewsWithIds.put(R.id.rv_latest, 36);
        sViewsWithIds.put(R.id.trending_layout, 37);
        sViewsWithIds.put(R.id.trending_title, 38);
        sViewsWithIds.put(R.id.view_all_trending, 39);
        sViewsWithIds.put(R.id.rv_trending, 40);
        sViewsWithIds.put(R.id.popular_layout, 41);
        sViewsWithIds.put(R.id.popular_title, 42);
        sViewsWithIds.put(R.id.view_all_popular, 43);
        sViewsWithIds.put(R.id.rv_popular, 44);
        sViewsWithIds.put(R.id.recommended_layout, 45);
        sViewsWithIds.put(R.id.recommended_title, 46);
        sViewsWithIds.put(R.id.view_all_recommended, 47);
        sViewsWithIds.put(R.id.rv_recommended, 48);
        sViewsWithIds.put(R.id.new_layout, 49);
        sViewsWithIds.put(R.id.new_title, 50);
        sViewsWithIds.put(R.id.view_all_new, 51);
        sViewsWithIds.put(R.id.rv_new, 52);
        sViewsWithIds.put(R.id.movies_layout, 53);
        sViewsWithIds.put(R.id.movies_title, 54);
        sViewsWithIds.put(R.id.view_all_movies, 55);
        sViewsWithIds.put(R.id.rv_movies, 56);
        sViewsWithIds.put(R.id.series_layout, 57);
        sViewsWithIds.put(R.id.series_title, 58);
        sViewsWithIds.put(R.id.view_all_series, 59);
        sViewsWithIds.put(R.id.rv_series, 60);
        sViewsWithIds.put(R.id.top_layout, 61);
        sViewsWithIds.put(R.id.top_title, 62);
        sViewsWithIds.put(R.id.view_all_top, 63);
        sViewsWithIds.put(R.id.rv_top, 64);
        sViewsWithIds.put(R.id.animes_layout, 65);
        sViewsWithIds.put(R.id.animes_title, 66);
        sViewsWithIds.put(R.id.view_all_animes, 67);
        sViewsWithIds.put(R.id.rv_animes, 68);
        sViewsWithIds.put(R.id.networks_layout, 69);
        sViewsWithIds.put(R.id.networks_title, 70);
        sViewsWithIds.put(R.id.view_all_networks, 71);
        sViewsWithIds.put(R.id.rv_networks, 72);
        sViewsWithIds.put(R.id.upcoming_layout, 73);
        sViewsWithIds.put(R.id.upcoming_title, 74);
        sViewsWithIds.put(R.id.view_all_upcoming, 75);
        // This entry pairs with rvUpcoming = bindings[76] in the constructor; both sides have to
        // change together.
        sViewsWithIds.put(R.id.rv_upcoming, 76);
        sViewsWithIds.put(R.id.kids_layout, 77);
        sViewsWithIds.put(R.id.kids_title, 78);
        sViewsWithIds.put(R.id.view_all_kids, 79);
        sViewsWithIds.put(R.id.rv_kids, 80);
        sViewsWithIds.put(R.id.streaming_layout, 81);
        sViewsWithIds.put(R.id.streaming_title, 82);
        sViewsWithIds.put(R.id.view_all_streaming, 83);
        sViewsWithIds.put(R.id.rv_streaming, 84);
        sViewsWithIds.put(R.id.genres_layout, 85);
        sViewsWithIds.put(R.id.genres_title, 86);
        sViewsWithIds.put(R.id.view_all_genres, 87);
        sViewsWithIds.put(R.id.rv_genres, 88);
        sViewsWithIds.put(R.id.top_ten_layout, 89);
        sViewsWithIds.put(R.id.top_ten_title, 90);
        sViewsWithIds.put(R.id.view_all_top_ten, 91);
        sViewsWithIds.put(R.id.rv_top_ten, 92);
        sViewsWithIds.put(R.id.casters_layout, 93);
        sViewsWithIds.put(R.id.casters_title, 94);
        sViewsWithIds.put(R.id.view_all_casters, 95);
        sViewsWithIds.put(R.id.rv_casters, 96);
        sViewsWithIds.put(R.id.languages_layout, 97);
        sViewsWithIds.put(R.id.languages_title, 98);
        sViewsWithIds.put(R.id.view_all_languages, 99);
        sViewsWithIds.put(R.id.rv_languages, 100);
        // The two latest-episode rows and the previews row break the four-slot pattern, with only
        // a container and a list each.
        sViewsWithIds.put(R.id.linear_episodes_channels, 101);
        sViewsWithIds.put(R.id.rv_episodes_latest, 102);
        sViewsWithIds.put(R.id.linear_episodes_animes, 103);
        sViewsWithIds.put(R.id.rv_episodes_latest_animes, 104);
        sViewsWithIds.put(R.id.previews_layout, 105);
        // 106 is the highest slot, which is why mapBindings is asked for 107 slots. A new view id
        // would take 107, and that count would have to rise to 108.
        sViewsWithIds.put(R.id.rv_previews, 106);
    }

    /**
     * Every view field is final and set once, in the constructor, from the slot that carries its
     * id's number in the table above.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.HorizontalScrollView tabsScroll;
    @NonNull
    public final android.widget.LinearLayout tabsLayout;
    /**
     * The pull-to-refresh container at slot 6 wraps the nested scroll view at 7 that holds the
     * scrolling content.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Intro block, slots 8 to 11: a frame, the VideoView inside it, and two plain Views for
     * overlay and shadow.
     */
    @NonNull
    public final android.widget.FrameLayout introLayout;
    @NonNull
    public final android.widget.VideoView introVideo;
    @NonNull
    public final android.view.View introOverlay;
    @NonNull
    public final android.view.View introShadow;
    /**
     * Notice block, slots 12 to 14: container, message text and close icon.
     */
    @NonNull
    public final android.widget.LinearLayout noticeLayout;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.ImageView noticeClose;
    @NonNull
    public final android.widget.TextView featuredTitle;
    @NonNull
    public final android.widget.LinearLayout featuredLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSlider;
    /**
     * The slider's indicator is slot 18, next to the slider list at 17.
     */
    @NonNull
    public final me.relex.circleindicator.CircleIndicator2 indicator;
    @NonNull
    public final android.widget.TextView viewAllFeatured;
    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    /**
     * Resume row fields: container 21, view-all 22 and list 23, with no title field.
     */
    @NonNull
    public final android.widget.LinearLayout resumeLayout;
    @NonNull
    public final android.widget.TextView resumeViewAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResume;
    /**
     * The three ad slot containers are plain LinearLayouts in slots 24, 25 and 26.
     */
    @NonNull
    public final android.widget.LinearLayout adViewFirst;
    @NonNull
    public final android.widget.LinearLayout adViewSecond;
    @NonNull
    public final android.widget.LinearLayout adViewThird;
    /**
     * Slot 27 is the loader; the navigation view at 28 closes the block of non-row views.
     */
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    /**
     * Pinned row, slots 29 to 32. Each later row repeats this four-field group, so the row k
     * places after pinned starts at slot 29 + 4k; for latest, k = 1 gives 33.
     */
    @NonNull
    public final android.widget.LinearLayout pinnedLayout;
    @NonNull
    public final android.widget.TextView pinnedTitle;
    @NonNull
    public final android.widget.TextView viewAllPinned;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPinned;
    /**
     * Latest row, k = 1: slots 33 to 36.
     */
    @NonNull
    public final android.widget.LinearLayout latestLayout;
    @NonNull
    public final android.widget.TextView latestTitle;
    @NonNull
    public final android.widget.TextView viewAllLatest;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLatest;
    /**
     * Trending row, k = 2: 29 + 8 = 37, so slots 37 to 40.
     */
    @NonNull
    public final android.widget.LinearLayout trendingLayout;
    @NonNull
    public final android.widget.TextView trendingTitle;
    @NonNull
    public final android.widget.TextView viewAllTrending;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTrending;
    /**
     * Popular row, k = 3: slots 41 to 44.
     */
    @NonNull
    public final android.widget.LinearLayout popularLayout;
    @NonNull
    public final android.widget.TextView popularTitle;
    @NonNull
    public final android.widget.TextView viewAllPopular;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPopular;
    /**
     * Recommended row, k = 4: slots 45 to 48.
     */
    @NonNull
    public final android.widget.LinearLayout recommendedLayout;
    @NonNull
    public final android.widget.TextView recommendedTitle;
    @NonNull
    public final android.widget.TextView viewAllRecommended;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommended;
    /**
     * New row, k = 5: slots 49 to 52.
     */
    @NonNull
    public final android.widget.LinearLayout newLayout;
    @NonNull
    public final android.widget.TextView newTitle;
    @NonNull
    public final android.widget.TextView viewAllNew;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNew;
    /**
     * Movies row, k = 6: slots 53 to 56.
     */
    @NonNull
    public final android.widget.LinearLayout moviesLayout;
    @NonNull
    public final android.widget.TextView moviesTitle;
    @NonNull
    public final android.widget.TextView viewAllMovies;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMovies;
    /**
     * Series row, k = 7: slots 57 to 60.
     */
    @NonNull
    public final android.widget.LinearLayout seriesLayout;
    @NonNull
    public final android.widget.TextView seriesTitle;
    @NonNull
    public final android.widget.TextView viewAllSeries;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSeries;
    /**
     * Top row, k = 8: slots 61 to 64.
     */
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.TextView topTitle;
    @NonNull
    public final android.widget.TextView viewAllTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTop;
    /**
     * Animes row, k = 9: slots 65 to 68.
     */
    @NonNull
    public final android.widget.LinearLayout animesLayout;
    @NonNull
    public final android.widget.TextView animesTitle;
    @NonNull
    public final android.widget.TextView viewAllAnimes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAnimes;
    /**
     * Networks row, k = 10: slots 69 to 72.
     */
    @NonNull
    public final android.widget.LinearLayout networksLayout;
    @NonNull
    public final android.widget.TextView networksTitle;
    @NonNull
    public final android.widget.TextView viewAllNetworks;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNetworks;
    /**
     * Upcoming row, k = 11: 29 + 44 = 73, so slots 73 to 76, with the list at 76.
     */
    @NonNull
    public final android.widget.LinearLayout upcomingLayout;
    @NonNull
    public final android.widget.TextView upcomingTitle;
    @NonNull
    public final android.widget.TextView viewAllUpcoming;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUpcoming;
    /**
     * Kids row, k = 12: slots 77 to 80.
     */
    @NonNull
    public final android.widget.LinearLayout kidsLayout;
    @NonNull
    public final android.widget.TextView kidsTitle;
    @NonNull
    public final android.widget.TextView viewAllKids;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvKids;
    /**
     * Streaming row, k = 13: slots 81 to 84.
     */
    @NonNull
    public final android.widget.LinearLayout streamingLayout;
    @NonNull
    public final android.widget.TextView streamingTitle;
    @NonNull
    public final android.widget.TextView viewAllStreaming;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStreaming;
    /**
     * Genres row, k = 14: slots 85 to 88.
     */
    @NonNull
    public final android.widget.LinearLayout genresLayout;
    @NonNull
    public final android.widget.TextView genresTitle;
    @NonNull
    public final android.widget.TextView viewAllGenres;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGenres;
    /**
     * Top-ten row, k = 15: slots 89 to 92.
     */
    @NonNull
    public final android.widget.LinearLayout topTenLayout;
    @NonNull
    public final android.widget.TextView topTenTitle;
    @NonNull
    public final android.widget.TextView viewAllTopTen;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopTen;
    /**
     * Casters row, k = 16: slots 93 to 96.
     */
    @NonNull
    public final android.widget.LinearLayout castersLayout;
    @NonNull
    public final android.widget.TextView castersTitle;
    @NonNull
    public final android.widget.TextView viewAllCasters;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCasters;
    /**
     * Languages row, k = 17: slots 97 to 100, the last row that follows the four-field pattern.
     */
    @NonNull
    public final android.widget.LinearLayout languagesLayout;
    @NonNull
    public final android.widget.TextView languagesTitle;
    @NonNull
    public final android.widget.TextView viewAllLanguages;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLanguages;
    /**
     * The episode rows have only a container and a list each: 101 and 102 here, 103 and 104 for
     * the next pair.
     */
    @NonNull
    public final android.widget.LinearLayout linearEpisodesChannels;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEpisodesLatest;
    @NonNull
    public final android.widget.LinearLayout linearEpisodesAnimes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEpisodesLatestAnimes;
    /**
     * Previews take the final two slots, 105 and 106.
     */
    @NonNull
    public final android.widget.LinearLayout previewsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreviews;
    /**
     * Not cast from a slot. The constructor builds it around the view with id toolbar_layout, and
     * invalidation, pending checks and execution all reach it through this binding.
     */
    @NonNull
    public final HomeToolbarBinding toolbarLayout;

    /**
     * Starts at 1 so the binding reports pending work before its first pass. Only 1 (dirty) and 0
     * (clean) are used, since this layout has nothing finer to track.
     */
    private long mDirtyFlags = 1;

    /**
     * mapBindings walks the view tree under root once and puts each view whose id is in the table
     * into its slot of a 107-element array; the private constructor then casts those slots.
     */
    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, null, sViewsWithIds));
    }

    /**
     * The 0 passed to the base class is the count of observed local fields. It matches
     * onFieldChange, which reports no change.
     */
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is cast to the drawer layout; the remaining fields read slots 2 to 106 as
        // numbered in the table.
        this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.logoImage = (android.widget.ImageView) bindings[3];
        this.tabsScroll = (android.widget.HorizontalScrollView) bindings[4];
        this.tabsLayout = (android.widget.LinearLayout) bindings[5];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.introLayout = (android.widget.FrameLayout) bindings[8];
        this.introVideo = (android.widget.VideoView) bindings[9];
        this.introOverlay = (android.view.View) bindings[10];
        this.introShadow = (android.view.View) bindings[11];
        this.noticeLayout = (android.widget.LinearLayout) bindings[12];
        this.noticeText = (android.widget.TextView) bindings[13];
        this.noticeClose = (android.widget.ImageView) bindings[14];
        this.featuredTitle = (android.widget.TextView) bindings[15];
        this.featuredLayout = (android.widget.LinearLayout) bindings[16];
        this.rvSlider = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.indicator = (me.relex.circleindicator.CircleIndicator2) bindings[18];
        this.viewAllFeatured = (android.widget.TextView) bindings[19];
        this.nativeAdContainer = (android.widget.FrameLayout) bindings[20];
        this.resumeLayout = (android.widget.LinearLayout) bindings[21];
        this.resumeViewAll = (android.widget.TextView) bindings[22];
        this.rvResume = (androidx.recyclerview.widget.RecyclerView) bindings[23];
        this.adViewFirst = (android.widget.LinearLayout) bindings[24];
        this.adViewSecond = (android.widget.LinearLayout) bindings[25];
        this.adViewThird = (android.widget.LinearLayout) bindings[26];
        this.loader = (android.widget.ProgressBar) bindings[27];
        this.navView = (com.google.android.material.navigation.NavigationView) bindings[28];
        this.pinnedLayout = (android.widget.LinearLayout) bindings[29];
        this.pinnedTitle = (android.widget.TextView) bindings[30];
        this.viewAllPinned = (android.widget.TextView) bindings[31];
        this.rvPinned = (androidx.recyclerview.widget.RecyclerView) bindings[32];
        this.latestLayout = (android.widget.LinearLayout) bindings[33];
        this.latestTitle = (android.widget.TextView) bindings[34];
        this.viewAllLatest = (android.widget.TextView) bindings[35];
        this.rvLatest = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        this.trendingLayout = (android.widget.LinearLayout) bindings[37];
        this.trendingTitle = (android.widget.TextView) bindings[38];
        this.viewAllTrending = (android.widget.TextView) bindings[39];
        this.rvTrending = (androidx.recyclerview.widget.RecyclerView) bindings[40];
        this.popularLayout = (android.widget.LinearLayout) bindings[41];
        this.popularTitle = (android.widget.TextView) bindings[42];
        this.viewAllPopular = (android.widget.TextView) bindings[43];
        this.rvPopular = (androidx.recyclerview.widget.RecyclerView) bindings[44];
        this.recommendedLayout = (android.widget.LinearLayout) bindings[45];
        this.recommendedTitle = (android.widget.TextView) bindings[46];
        this.viewAllRecommended = (android.widget.TextView) bindings[47];
        this.rvRecommended = (androidx.recyclerview.widget.RecyclerView) bindings[48];
        this.newLayout = (android.widget.LinearLayout) bindings[49];
        this.newTitle = (android.widget.TextView) bindings[50];
        this.viewAllNew = (android.widget.TextView) bindings[51];
        this.rvNew = (androidx.recyclerview.widget.RecyclerView) bindings[52];
        this.moviesLayout = (android.widget.LinearLayout) bindings[53];
        this.moviesTitle = (android.widget.TextView) bindings[54];
        this.viewAllMovies = (android.widget.TextView) bindings[55];
        this.rvMovies = (androidx.recyclerview.widget.RecyclerView) bindings[56];
        this.seriesLayout = (android.widget.LinearLayout) bindings[57];
        this.seriesTitle = (android.widget.TextView) bindings[58];
        this.viewAllSeries = (android.widget.TextView) bindings[59];
        this.rvSeries = (androidx.recyclerview.widget.RecyclerView) bindings[60];
        this.topLayout = (android.widget.LinearLayout) bindings[61];
        this.topTitle = (android.widget.TextView) bindings[62];
        this.viewAllTop = (android.widget.TextView) bindings[63];
        this.rvTop = (androidx.recyclerview.widget.RecyclerView) bindings[64];
        this.animesLayout = (android.widget.LinearLayout) bindings[65];
        this.animesTitle = (android.widget.TextView) bindings[66];
        this.viewAllAnimes = (android.widget.TextView) bindings[67];
        this.rvAnimes = (androidx.recyclerview.widget.RecyclerView) bindings[68];
        this.networksLayout = (android.widget.LinearLayout) bindings[69];
        this.networksTitle = (android.widget.TextView) bindings[70];
        this.viewAllNetworks = (android.widget.TextView) bindings[71];
        this.rvNetworks = (androidx.recyclerview.widget.RecyclerView) bindings[72];
        this.upcomingLayout = (android.widget.LinearLayout) bindings[73];
        this.upcomingTitle = (android.widget.TextView) bindings[74];
        this.viewAllUpcoming = (android.widget.TextView) bindings[75];
        this.rvUpcoming = (androidx.recyclerview.widget.RecyclerView) bindings[76];
        this.kidsLayout = (android.widget.LinearLayout) bindings[77];
        this.kidsTitle = (android.widget.TextView) bindings[78];
        this.viewAllKids = (android.widget.TextView) bindings[79];
        this.rvKids = (androidx.recyclerview.widget.RecyclerView) bindings[80];
        this.streamingLayout = (android.widget.LinearLayout) bindings[81];
        this.streamingTitle = (android.widget.TextView) bindings[82];
        this.viewAllStreaming = (android.widget.TextView) bindings[83];
        this.rvStreaming = (androidx.recyclerview.widget.RecyclerView) bindings[84];
        this.genresLayout = (android.widget.LinearLayout) bindings[85];
        this.genresTitle = (android.widget.TextView) bindings[86];
        this.viewAllGenres = (android.widget.TextView) bindings[87];
        this.rvGenres = (androidx.recyclerview.widget.RecyclerView) bindings[88];
        this.topTenLayout = (android.widget.LinearLayout) bindings[89];
        this.topTenTitle = (android.widget.TextView) bindings[90];
        this.viewAllTopTen = (android.widget.TextView) bindings[91];
        this.rvTopTen = (androidx.recyclerview.widget.RecyclerView) bindings[92];
        this.castersLayout = (android.widget.LinearLayout) bindings[93];
        this.castersTitle = (android.widget.TextView) bindings[94];
        this.viewAllCasters = (android.widget.TextView) bindings[95];
        this.rvCasters = (androidx.recyclerview.widget.RecyclerView) bindings[96];
        this.languagesLayout = (android.widget.LinearLayout) bindings[97];
        this.languagesTitle = (android.widget.TextView) bindings[98];
        this.viewAllLanguages = (android.widget.TextView) bindings[99];
        this.rvLanguages = (androidx.recyclerview.widget.RecyclerView) bindings[100];
        this.linearEpisodesChannels = (android.widget.LinearLayout) bindings[101];
        this.rvEpisodesLatest = (androidx.recyclerview.widget.RecyclerView) bindings[102];
        this.linearEpisodesAnimes = (android.widget.LinearLayout) bindings[103];
        this.rvEpisodesLatestAnimes = (androidx.recyclerview.widget.RecyclerView) bindings[104];
        this.previewsLayout = (android.widget.LinearLayout) bindings[105];
        this.rvPreviews = (androidx.recyclerview.widget.RecyclerView) bindings[106];
        // The toolbar is not in the table. It is looked up by id under root and gets its own
        // binding, which maps its six views by itself.
        this.toolbarLayout = new HomeToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // forwarded here and runs inside this binding's executeBindings.
        setContainedBinding(this.toolbarLayout);
        // Tags the root view with this binding, so the binding can be fetched from the view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // This call must follow the toolbarLayout assignment, because invalidateAll calls into it.
        // It marks both bindings dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks this binding and the toolbar binding dirty, then requestRebind schedules
     * executeBindings for later instead of running it now.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written only under the binding's own lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own flag is set. Otherwise the toolbar binding decides, so a
     * changed menu state there keeps the whole home binding pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    /**
     * The layout declares no variables, so every id is refused with false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always reports no change, matching the zero observed fields given to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag before the work runs, so an invalidation during the pass sets it again. This
     * layout has nothing of its own to bind, so the pass consists of running the toolbar binding's
     * bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
