package app.paging3;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import c2.r_2;

import com.norvofen.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pagination.PagedMediaResponse;
import retrofit2.Response;

/**
 * Passes a page and a key derived from params.key to callback when the response is successful.
 * Otherwise, and on failure, callback receives an empty page with no further key so the load
 * completes.
 */
public final class NextPageCallback implements retrofit2.Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final LoadCallback callback;

    public NextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // params.key must be a non-null Integer, because the > 1 test unboxes it and would throw.
        if (response.isSuccessful()) {
            // No adjacent key once the first page is reached
            Integer key =
                    ((Integer) params.key) > 1 ? r_2.b((Integer) params.key, 1) : null;
            List<Media> movie = response.body().getData();
            callback.onResult(movie, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<PagedMediaResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
