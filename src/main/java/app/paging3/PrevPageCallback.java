package app.paging3;

import android.support.v4.media.session.f_2;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import com.norvofen.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pagination.PagedMediaResponse;
import retrofit2.Response;

/**
 * Same success handling as NextPageCallback, but the key is always computed from params.key and 1.
 * Otherwise, and on failure, callback receives an empty page with no further key so the load
 * completes.
 */
public final class PrevPageCallback implements retrofit2.Callback<PagedMediaResponse> {
    public final  LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public PrevPageCallback(PageKeyedDataSource.LoadParams params , LoadCallback callback) {
        this.callback = callback;
        this.params=params;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.isSuccessful()) {
            List<Media> movie = response.body().getData();
            // Unlike NextPageCallback, page 1 is not special-cased here.
            Integer key = f_2.b((Integer) params.key,1);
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
