package app.paging3;

import android.support.v4.media.session.f_2;

import b6.u_2;
import b6.v_2;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pagination.PagedMediaResponse;
import qz.x_2;

/**
 * Same success handling as NextPageCallback, but the key is always computed from params.a and 1.
 */
public final class PrevPageCallback implements qz.d_2<PagedMediaResponse> {
    public final  u_2.a_2 callback;
    public final u_2.d_2 params;

    public PrevPageCallback(u_2.d_2 params , v_2 callback) {
        this.callback = callback;
        this.params=params;
    }

    @Override
    public final void a(@NotNull qz.b_2<PagedMediaResponse> call, @NotNull x_2<PagedMediaResponse> response) {
        if (response.a.q) {
            List<Media> movie = response.b.getData();
            // Unlike NextPageCallback, page 1 is not special-cased here.
            Integer key = f_2.b((Integer) params.a,1);
            callback.a(key,movie);
        }
    }

    @Override
    public final void b(@NotNull qz.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
