/*
 * Maps a genre id to a live paged list of that genre's titles. Each call to apply reads the API
 * key once and builds a factory whose GenrePages sources fetch numbered pages synchronously
 * through the API service. Paging starts at page 1 and only moves forward, one page number higher
 * each time, until a page comes back empty. A failed or empty response ends the list instead of
 * raising an error.
 */
package app.player.callbacks;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import pagination.PagedMediaResponse;
import retrofit2.Response;
import timber.log.Timber;

/**
 * For a genre id, the paged list of that genre's titles (ApiService.getMediaPage, one page per
 * request), as the player's genres panel shows it.
 */
public final class GenrePagedListFunction implements Function<String, LiveData<PagedList<Media>>> {

    /**
     * Only a hint to the paging library; the API call sends a page number, not a size, so the
     * server decides how many items a page holds.
     */
    private static final int PAGE_SIZE = 12;

    public final EasyPlexMainPlayer player;

    public GenrePagedListFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        // Read when apply runs and captured, so every source this factory creates uses the same
        // key even if the settings change later.
        final String key = player.settingsManager.getSettings().apiKey;
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                // The paging library asks for a new source after each invalidation; each new one
                // carries the same genre id and key.
                return new GenrePages(genreId, key);
            }
        };
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build();
        // The builder's default fetch executor runs the loads off the main thread, so the blocking
        // execute() call in page does not block the UI.
        return new LivePagedListBuilder<>(factory, config).build();
    }

    private final class GenrePages extends PageKeyedDataSource<Integer, Media> {
        private final String genreId;
        private final String key;

        GenrePages(String genreId, String key) {
            this.genreId = genreId;
            this.key = key;
        }

        private List<Media> page(int page) {
            try {
                Response<PagedMediaResponse> response = player.mediaRepository.apiService.getMediaPage(genreId, key, page).execute();
                PagedMediaResponse body = response.body();
                // An unsuccessful status, a missing body and null data all give an empty list,
                // which the load methods treat as the end of the list.
                return response.isSuccessful() && body != null && body.getData() != null ? body.getData()
                        : Collections.emptyList();
            } catch (IOException e) {
                Timber.w(e, "genre page %d failed", page);
                return Collections.emptyList();
            }
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            List<Media> items = page(1);
            // No previous key, because nothing comes before page 1. The next key is 2 unless page
            // 1 was empty.
            callback.onResult(items, null, items.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            List<Media> items = page(params.key);
            // For example, key 3 with items gives next key 4. An empty or failed page gives null,
            // which stops further loads.
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }
    }
}
