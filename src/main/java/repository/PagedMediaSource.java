/*
 * Feeds the paging library from a backend page call. Factory hands the same PageCall to each new
 * source. loadInitial asks for page 1, loadAfter asks for the key that the previous page returned,
 * and loadBefore always answers empty because the list only grows forward. Every request goes
 * through load, which turns any outcome into a list of items plus the next key.
 */
package repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.norvofen.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import pagination.PagedMediaResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Laravel pages of titles, keyed by page number: the next key is the next page until a page comes
 * back empty. A failed page ends the list there.
 */
public final class PagedMediaSource extends PageKeyedDataSource<Integer, Media> {

    /** Asks the backend for one page. */
    public interface PageCall {
        Call<PagedMediaResponse> page(Integer page);
    }

    public static final class Factory extends DataSource.Factory<Integer, Media> {
        private final PageCall call;

        public Factory(PageCall call) {
            this.call = call;
        }

        @NonNull
        @Override
        public DataSource<Integer, Media> create() {
            // Each create builds a fresh source around the same call, as the paging library asks
            // after an invalidation.
            return new PagedMediaSource(call);
        }
    }

    private final PageCall call;

    public PagedMediaSource(PageCall call) {
        this.call = call;
    }

    private interface Result {
        void deliver(List<Media> items, Integer next);
    }

    private void load(int page, Result result) {
        call.page(page).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NonNull Call<PagedMediaResponse> c, @NonNull Response<PagedMediaResponse> response) {
                PagedMediaResponse body = response.body();
                // A non-2xx answer, a missing body and, below, a network failure all deliver an
                // empty page with a null next key. The library reads that as the end, so the list
                // stops after the last good page.
                if (!response.isSuccessful() || body == null) {
                    result.deliver(Collections.emptyList(), null);
                    return;
                }
                List<Media> items = body.getData() == null ? Collections.emptyList() : body.getData();
                // Example: page 3 with 20 titles gives next key 4, and an empty page 4 gives null,
                // which ends paging. A null data list counts as empty.
                result.deliver(items, items.isEmpty() ? null : page + 1);
            }

            @Override
            public void onFailure(@NonNull Call<PagedMediaResponse> c, @NonNull Throwable t) {
                result.deliver(Collections.emptyList(), null);
            }
        });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The previous key is null because page 1 is the first. The requested load size is
        // ignored; the backend decides how big a page is.
        load(1, (items, next) -> callback.onResult(items, null, next));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // Nothing comes before page 1, so a backward load is always empty and has no key.
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        load(params.key, callback::onResult);
    }
}
