package listing;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.norvofen.data.local.entity.Media;

import app.network.ApiService;
import repository.PagedMediaSource;

/**
 * The titles of a backend list (a list name or a network id), paged from the backend.
 */
public class ApiDataSourceFactory extends DataSource.Factory<Integer, Media> {

    private final String key;
    private final ApiService apiService;

    public ApiDataSourceFactory(String key, ApiService apiService) {
        this.key = key;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PagedMediaSource(page -> apiService.getPaginatedMedia(key, page));
    }
}
