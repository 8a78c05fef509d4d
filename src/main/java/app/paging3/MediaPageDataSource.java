package app.paging3;

import androidx.annotation.NonNull;

import app.network.AStore;
import app.network.ApiClients;
import app.settings.AppSettings;

import b6.u_2;
import b6.v_2;
import b6.w_2;

import com.norvofen.data.local.entity.Media;

/**
 * Pages are keyed by Integer page number for one animeId. Each request reads the token from
 * settings when it is made.
 */
public final class MediaPageDataSource extends u_2<Integer, Media> {

    public final AppSettings source;
    public final String animeId;

    public MediaPageDataSource(String animeId, AppSettings source) {
        this.source = source;
        this.animeId=animeId;
    }

    /**
     * c and d both request page params.a. They differ only in the callback that builds the key.
     */
    @Override
    public final void c(@NonNull u_2.d_2 params, @NonNull v_2 callback) {
        ((AStore) ApiClients.getApi()).getMediaPage(animeId,source.getSettings().token,(Integer) params.a).i(new PrevPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull u_2.d_2 params, @NonNull v_2 callback) {
        ((AStore) ApiClients.getApi()).getMediaPage(animeId,source.getSettings().token,(Integer) params.a).i(new NextPageCallback(params, callback));
    }

    /**
     * The initial load always asks for page 1, whatever params holds.
     */
    @Override
    public final void e(@NonNull u_2.c_2 params, @NonNull w_2 callback) {
        ((AStore) ApiClients.getApi()).getMediaPage(animeId,source.getSettings().token,1).i(new FirstPageCallback(callback));
    }
}
