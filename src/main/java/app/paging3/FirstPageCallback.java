package app.paging3;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.norvofen.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pagination.PagedMediaResponse;
import retrofit2.Response;

/**
 * Delivers the first page to callback when the response is successful. Otherwise, and on failure,
 * callback receives an empty page with no further keys so the initial load completes.
 */
public final class FirstPageCallback implements retrofit2.Callback<PagedMediaResponse> {

    public final LoadInitialCallback callback;

    public FirstPageCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.isSuccessful()) {
            List<Media> movie = response.body().getData();
            callback.onResult(movie, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<PagedMediaResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
