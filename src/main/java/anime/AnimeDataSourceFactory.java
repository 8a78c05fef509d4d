package anime;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import app.home2.HomeContent;
import app.network.ApiService;
import catalog.MediaItem2;

/**
 * The episodes of one anime season (the season spinner's pick), for the anime episode rows. The
 * backend sends a season whole, so the list is one page.
 */
public class AnimeDataSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

    private final String seasonId;
    private final ApiService apiService;
    private final String key;

    public AnimeDataSourceFactory(String seasonId, ApiService apiService, String key) {
        this.seasonId = seasonId;
        this.apiService = apiService;
        this.key = key;
    }

    @NonNull
    @Override
    public DataSource<Integer, MediaItem2> create() {
        return new PageKeyedDataSource<Integer, MediaItem2>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
                // Runs on the paged list's fetch executor (IO), so the call may block here.
                List<MediaItem2> episodes;
                try {
                    HomeContent season = apiService.getAnimeSeason(seasonId, key).blockingFirst();
                    episodes = season.getEpisodes() == null ? Collections.emptyList() : season.getEpisodes();
                } catch (RuntimeException e) {
                    episodes = Collections.emptyList();
                }
                callback.onResult(episodes, null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
                callback.onResult(Collections.emptyList(), null);
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
                callback.onResult(Collections.emptyList(), null);
            }
        };
    }
}
