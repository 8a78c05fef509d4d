package app.paging3;

import b6.u_2;
import b6.v_2;

import c2.r_2;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pagination.PagedMediaResponse;
import qz.x_2;

/**
 * Passes a page and a key derived from params.a to callback, only when response.a.q is set.
 * Failures are dropped.
 */
public final class NextPageCallback implements qz.d_2<PagedMediaResponse> {

    public final u_2.d_2 params;
    public final u_2.a_2 callback;

    public NextPageCallback(u_2.d_2 params, v_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull qz.b_2<PagedMediaResponse> call, @NotNull x_2<PagedMediaResponse> response) {
        // params.a must be a non-null Integer, because the > 1 test unboxes it and would throw.
        if (response.a.q) {
            // No adjacent key once the first page is reached
            Integer key =
                    ((Integer) params.a) > 1 ? r_2.b((Integer) params.a, 1) : null;
            List<Media> movie = response.b.getData();
            callback.a(key, movie);
        }
    }

    @Override
    public final void b(@NotNull qz.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
