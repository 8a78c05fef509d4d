/*
 * Builds paging data sources that deliver casters as one page. The initial load fetches the home
 * content synchronously and keeps its popular casters; the before and after loads do nothing.
 * Every source it creates shares the factory's API service.
 */
package details;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.norvofen.data.model.credits.Cast;

import java.util.ArrayList;
import java.util.List;

import app.home2.HomeContent;
import app.network.ApiService;
import timber.log.Timber;

/**
 * The casters pop-up's list ("allCasters"): the backend has no paged casters list, so this is the
 * home content's popular casters, as one page.
 */
public final class CastersDataSourceFactory extends DataSource.Factory<Integer, Cast> {

    public final String query;
    public final ApiService apiService;

    public CastersDataSourceFactory(String query, ApiService apiService) {
        this.query = query;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new PageKeyedDataSource<Integer, Cast>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Cast> callback) {
                List<Cast> casters = new ArrayList<>();
                try {
                    // blockingFirst waits on the paging thread for the first home content emitted;
                    // a failure surfaces here as a RuntimeException.
                    HomeContent home = apiService.getHomeContent(null).blockingFirst();
                    if (home.getPopularCasters() != null) {
                        casters.addAll(home.getPopularCasters());
                    }
                } catch (RuntimeException e) {
                    // A failed request is logged and the list stays empty, so the pop-up still
                    // gets a result.
                    Timber.e(e, "Casters not loaded");
                }
                // Null previous and next keys mark this page as both first and last, so paging
                // asks for nothing more.
                callback.onResult(casters, null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
            }
        };
    }
}
