/*
 * Page-keyed data source that loads pages of Media for animeId through ApiService.getMediaPage.
 * The API token is read from the settings on every request, so a changed token applies from the
 * next load. The initial load asks for page 1, while loadBefore and loadAfter ask for the page in
 * params.key. Separate callbacks turn each response into a page and its adjacent key, and deliver
 * an empty page with no key when a request fails.
 */
package app.paging3;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.network.ApiClients;
import app.settings.AppSettings;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.norvofen.data.local.entity.Media;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final AppSettings source;
    public final String animeId;

    public MediaPageDataSource(String animeId, AppSettings source) {
        this.source = source;
        this.animeId=animeId;
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull LoadCallback callback) {
        ((ApiService) ApiClients.getApi()).getMediaPage(animeId,source.getSettings().apiToken,(Integer) params.key).enqueue(new PrevPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull LoadCallback callback) {
        ((ApiService) ApiClients.getApi()).getMediaPage(animeId,source.getSettings().apiToken,(Integer) params.key).enqueue(new NextPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        ((ApiService) ApiClients.getApi()).getMediaPage(animeId,source.getSettings().apiToken,1).enqueue(new FirstPageCallback(callback));
    }
}
