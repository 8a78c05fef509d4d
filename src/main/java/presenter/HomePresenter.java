/*
 * Builds the home screen. The constructor wires the adapters it owns, attaches the rows whose
 * adapters already exist and starts loading the home content and genres. When the content arrives
 * on the main thread, showHome attaches the fragment's carousel adapters, gives each row its list
 * and hides empty sections. It then asks for the kids page and reveals the scroll view. Rx
 * subscriptions go into the fragment's disposables; networks, languages and history are filled
 * only when the fragment calls their methods.
 */
package presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.data.model.upcoming.Upcoming;
import com.norvofen.ui.casts.CastDetailsActivity;
import com.norvofen.ui.trailer.TrailerPreviewActivity;
import com.norvofen.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import adapters.GenresAdapter;
import adapters.PosterRowAdapter;
import app.home.HomeFragment2;
import app.home2.HomeContent;
import app.playback2.DetailsFragment;
import app.paging2.ItemViewModel;
import app.playback3.EpisodeAdapter;
import app.playback3.EpisodeListFragment;
import app.settings.AppSettings;
import bindings.FragmentHomeBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdsSession;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Fills the home screen's rows from the backend's home content (featured slider, pinned, latest,
 * trending, popular, recommended, new, movies, series, chosen, animes, networks, upcoming, live TV,
 * genres, top 10, casters, languages, kids, latest episodes of series and of animes, previews) and
 * shows the screen once they are in. A row without entries stays hidden.
 */
public class HomePresenter {

    /**
     * Its apiService serves every request here; the row adapters that load further data also get
     * it.
     */
    public final ApiRepository repository;
    public final AppSettings settingsManager;
    public final FragmentActivity activity;
    public final HomeFragment2 fragment;

    /**
     * Backs the resume row, rvResume, and is filled by showHistory.
     */
    public final DetailsFragment historyAdapter;
    /**
     * Adapters owned here are made with the presenter, so attachRows can set them before any data
     * arrives.
     */
    public final UpcomingRowAdapter upcomingAdapter = new UpcomingRowAdapter();
    public final CastRowAdapter castersAdapter = new CastRowAdapter();
    public final GenresAdapter genresAdapter = new GenresAdapter();
    public final GenresAdapter languagesAdapter = new GenresAdapter();
    /**
     * Built in the constructor because it needs the activity, settings, session and repository.
     */
    public final EpisodeListFragment latestEpisodesAdapter;
    public final EpisodeAdapter animeEpisodesAdapter = new EpisodeAdapter(new ItemViewModel());
    public final PreviewRowAdapter previewsAdapter = new PreviewRowAdapter();

    public HomePresenter(ApiRepository repository, AdsSession authManager, AppSettings settingsManager,
                         AdsSession session, FragmentActivity activity, AppSettings settingsStore,
                         HomeFragment2 fragment, SharedPreferences preferences) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.activity = activity;
        this.fragment = fragment;
        genresAdapter.activity = activity;
        genresAdapter.repository = repository;
        languagesAdapter.activity = activity;
        languagesAdapter.repository = repository;
        latestEpisodesAdapter = new EpisodeListFragment(activity, settingsManager, session, repository);
        historyAdapter = new DetailsFragment(activity, settingsManager, session, repository, preferences);
        historyAdapter.homeFragment = fragment;
        animeEpisodesAdapter.context = activity;
        animeEpisodesAdapter.settings = settingsManager;
        animeEpisodesAdapter.preferences = session;
        animeEpisodesAdapter.repository = repository;
        animeEpisodesAdapter.dataSource = repository;
        // Rows get their adapters before loading starts, and both steps read fragment.binding, so
        // the fragment's binding and disposables must exist when this presenter is built.
        attachRows();
        loadHome();
    }

    /**
     * Adds a horizontal layout manager only when the list has none, keeping one set earlier;
     * calling this again on a list just sets the adapter again.
     */
    private void row(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
        list.setAdapter(adapter);
    }

    private void attachRows() {
        FragmentHomeBinding b = fragment.binding;
        // The slider bypasses row(), so no layout manager is added here. The snap helper stops it
        // on one item per fling, and the indicator follows the snapped position.
        b.rvSlider.setAdapter(fragment.contentAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(b.rvSlider);
        b.indicator.attachToRecyclerView(b.rvSlider, snapHelper);
        fragment.adapterObserverRegistered = true;
        // The networks row uses the fragment's continueWatchingAdapter, which loadNetworks fills.
        row(b.rvNetworks, fragment.continueWatchingAdapter);
        row(b.rvUpcoming, upcomingAdapter);
        row(b.rvGenres, genresAdapter);
        row(b.rvCasters, castersAdapter);
        row(b.rvLanguages, languagesAdapter);
        row(b.rvResume, historyAdapter);
        row(b.rvEpisodesLatest, latestEpisodesAdapter);
        row(b.rvEpisodesLatestAnimes, animeEpisodesAdapter);
        row(b.rvPreviews, previewsAdapter);
    }

    /** The rows' adapters; the fragment makes most of them after this presenter, so they join when the content comes. */
    private void attachRowAdapters() {
        FragmentHomeBinding b = fragment.binding;
        row(b.rvPinned, fragment.bannerAdapter);
        row(b.rvLatest, fragment.carouselFirst);
        row(b.rvTrending, fragment.trendingAdapter);
        row(b.rvPopular, fragment.carouselSecond);
        row(b.rvRecommended, fragment.carouselThird);
        row(b.rvNew, fragment.carouselFourth);
        row(b.rvMovies, fragment.carouselFifth);
        row(b.rvSeries, fragment.carouselSixth);
        row(b.rvTop, fragment.carouselSeventh);
        row(b.rvAnimes, fragment.carouselEighth);
        row(b.rvKids, fragment.carouselNinth);
        row(b.rvStreaming, fragment.streamingAdapter);
        row(b.rvTopTen, fragment.carouselTenth);
    }

    /** Asks the backend for the home content and the genres, and fills the rows with them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadHome() {
        String key = settingsManager.getSettings().getApiKey();
        // Requested on an IO thread and handled on the main thread, since showHome touches views.
        fragment.disposables.add(repository.apiService.getHomeContent(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showHome, e -> {
                    Timber.e(e, "Home content not loaded");
                    // A failure still reveals the screen, so the loader does not stay up over rows
                    // left empty.
                    showContent();
                }));
        // Genres load on their own; a failure only logs and leaves the genres section as it was.
        fragment.disposables.add(repository.apiService.getGenres(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres -> fill(fragment.binding.genresLayout, (PosterRowAdapter) genresAdapter, (List) genres.getGenres()),
                        e -> Timber.e(e, "Genres not loaded")));
    }

    /**
     * Sets the items first, then shows the section only if the list has at least one entry; a null
     * or empty list hides it.
     */
    private static <T> void fill(LinearLayout section, PosterRowAdapter<T> adapter, List<T> items) {
        adapter.setItems(items);
        show(section, items);
    }

    private static void show(LinearLayout section, List<?> items) {
        section.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showHome(HomeContent content) {
        // The response can arrive after the fragment's view is gone; the result is then dropped
        // instead of touching its binding.
        if (fragment.getView() == null) {
            return;
        }
        // Runs on every successful load; on lists already attached, row() just sets the same
        // adapters again.
        attachRowAdapters();
        FragmentHomeBinding b = fragment.binding;
        // The slider has no section to hide and gets the featured list as is.
        fragment.contentAdapter.setItems(content.getFeatured());
        fill(b.pinnedLayout, fragment.bannerAdapter, content.getPinned());
        fill(b.latestLayout, fragment.carouselFirst, content.getLatest());
        fill(b.trendingLayout, fragment.trendingAdapter, content.getTrending());
        fill(b.popularLayout, fragment.carouselSecond, content.getPopular());
        fill(b.recommendedLayout, fragment.carouselThird, content.getRecommended());
        fill(b.newLayout, fragment.carouselFourth, content.getThisweek());
        fill(b.moviesLayout, fragment.carouselFifth, content.getLatestMovies());
        fill(b.seriesLayout, fragment.carouselSixth, content.getPopularSeries());
        fill(b.topLayout, fragment.carouselSeventh, content.getChoosed());
        fill(b.animesLayout, fragment.carouselEighth, content.getAnime());
        fill(b.upcomingLayout, upcomingAdapter, content.getUpcoming());
        fill(b.streamingLayout, fragment.streamingAdapter, content.getLivetv());
        fill(b.topTenLayout, fragment.carouselTenth, content.getTop10());
        fill(b.castersLayout, castersAdapter, content.getPopularCasters());
        // The two episode adapters are not filled through fill(), so their lists and sections are
        // set here. The anime adapter needs an explicit refresh after its list is swapped.
        latestEpisodesAdapter.setItems(content.getLatestEpisodes());
        show(b.linearEpisodesChannels, content.getLatestEpisodes());
        animeEpisodesAdapter.episodes = content.getLatestEpisodesAnimes();
        animeEpisodesAdapter.notifyDataSetChanged();
        show(b.linearEpisodesAnimes, content.getLatestEpisodesAnimes());
        fill(b.previewsLayout, previewsAdapter, content.getPreviews());
        // The kids row comes from a separate paged request, started only after the main content is
        // shown.
        loadKids();
        showContent();
    }

    /** The kids row: the first page of the backend's kids list. */
    private void loadKids() {
        // Retrofit's enqueue calls back on the main thread by default on Android, so views can be
        // set here.
        repository.apiService.getPaginatedMedia("kids", 1).enqueue(new retrofit2.Callback<pagination.PagedMediaResponse>() {
            @Override
            public void onResponse(retrofit2.Call<pagination.PagedMediaResponse> call, retrofit2.Response<pagination.PagedMediaResponse> response) {
                // Skipped when the view is gone or the body is null, as for an HTTP error; the
                // kids section then stays as it was.
                if (fragment.getView() != null && response.body() != null) {
                    fill(fragment.binding.kidsLayout, fragment.carouselNinth, response.body().getData());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<pagination.PagedMediaResponse> call, Throwable t) {
                Timber.e(t, "Kids titles not loaded");
            }
        });
    }

    /** Shows the networks row when enabled; the networks come from the backend. */
    public void loadNetworks(boolean enabled) {
        FragmentHomeBinding b = fragment.binding;
        // When disabled, the section is hidden and no request is sent.
        if (!enabled) {
            b.networksLayout.setVisibility(View.GONE);
            return;
        }
        fragment.disposables.add(repository.apiService.getNetworks(settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networks -> {
                    // The list is replaced whole and the adapter refreshed; the section shows only
                    // when the adapter reports at least one item.
                    fragment.continueWatchingAdapter.items = networks.getNetworks();
                    fragment.continueWatchingAdapter.activity = activity;
                    fragment.continueWatchingAdapter.notifyDataSetChanged();
                    b.networksLayout.setVisibility(fragment.continueWatchingAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                }, e -> Timber.e(e, "Networks not loaded")));
    }

    /** Shows the languages row when enabled; the languages come from the backend. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadLanguages(boolean enabled) {
        FragmentHomeBinding b = fragment.binding;
        if (!enabled) {
            b.languagesLayout.setVisibility(View.GONE);
            return;
        }
        // Requested with the device's language code, such as "en", rather than the API key; the
        // response itself is used as the list.
        fragment.disposables.add(repository.apiService.getLanguages(java.util.Locale.getDefault().getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(languages -> fill(b.languagesLayout, (PosterRowAdapter) languagesAdapter, (List) languages),
                        e -> Timber.e(e, "Languages not loaded")));
    }

    /** The "continue watching" row. */
    public void showHistory(List<History> history) {
        // Only the adapter's items change; no section visibility is touched.
        historyAdapter.setItems(history);
    }

    private void showContent() {
        // Sets the fragment's flag and swaps the loader for the scroll view; reached on success
        // and on failure of the home request.
        fragment.showingContent = true;
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.loader.setVisibility(View.GONE);
    }

    /** Upcoming titles; a tap opens the upcoming title's page. */
    public static final class UpcomingRowAdapter extends PosterRowAdapter<Upcoming> {
        @Override
        protected String titleOf(Upcoming item) {
            return item.getTitle();
        }

        @Override
        protected String imageOf(Upcoming item) {
            return item.getPosterPath();
        }

        @Override
        protected void onItemClick(Context context, Upcoming item) {
            // The whole item goes in the "movie" extra, which the putExtra overload requires to be
            // Parcelable or Serializable.
            Intent intent = new Intent(context, UpcomingTitlesActivity.class);
            intent.putExtra("movie", item);
            context.startActivity(intent);
        }
    }

    /** Titles with a preview; a tap opens the trailer preview. */
    public static final class PreviewRowAdapter extends PosterRowAdapter<Media> {
        @Override
        protected String titleOf(Media item) {
            return item.getTitle();
        }

        @Override
        protected String imageOf(Media item) {
            // Previews use the backdrop rather than the poster.
            return item.getBackdropPath();
        }

        @Override
        protected void onItemClick(Context context, Media item) {
            context.startActivity(new Intent(context, TrailerPreviewActivity.class).putExtra("movie", item));
        }
    }

    /** Popular casters; a tap opens the caster's page. */
    public static final class CastRowAdapter extends PosterRowAdapter<Cast> {
        @Override
        protected String titleOf(Cast item) {
            return item.getName();
        }

        @Override
        protected String imageOf(Cast item) {
            return item.getProfilePath();
        }

        @Override
        protected void onItemClick(Context context, Cast item) {
            Intent intent = new Intent(context, CastDetailsActivity.class);
            // The caster goes in the "cast" extra.
            intent.putExtra("cast", item);
            context.startActivity(intent);
        }
    }
}
