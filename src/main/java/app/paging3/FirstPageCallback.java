package app.paging3;

import b6.u_2;
import b6.w_2;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pagination.PagedMediaResponse;
import qz.x_2;

/**
 * Delivers the first page to callback only when response.a.q is set. Otherwise, and on failure,
 * callback is never called.
 */
public final class FirstPageCallback implements qz.d_2<PagedMediaResponse> {

    public final u_2.b_2 callback;

    public FirstPageCallback(w_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull qz.b_2<PagedMediaResponse> call, @NotNull x_2<PagedMediaResponse> response) {
        if (response.a.q) {
            List<Media> movie = response.b.getData();
            callback.a(movie);
        }
    }

    @Override
    public final void b(@NotNull qz.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
