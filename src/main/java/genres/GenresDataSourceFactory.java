package genres;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.norvofen.data.local.entity.Media;

import app.network.ApiService;
import repository.PagedMediaSource;

/**
 * The titles of one genre and one type ("movie", "serie" or "anime"), paged from the backend.
 */
public class GenresDataSourceFactory extends DataSource.Factory<Integer, Media> {

    private final ApiService apiService;
    private final String genreId;
    private final String type;

    public GenresDataSourceFactory(ApiService apiService, String genreId, String type) {
        this.apiService = apiService;
        this.genreId = genreId;
        this.type = type;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PagedMediaSource(page -> apiService.getGenreMedia(type, genreId, page));
    }
}
