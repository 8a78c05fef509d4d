/*
 * Builds a new PagedMediaSource on each create call. Its page loader asks the ApiService for the
 * "serie" titles of the stored genre at the requested page.
 */
package genre;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.norvofen.data.local.entity.Media;

import app.network.ApiService;
import repository.PagedMediaSource;

/**
 * The series of one genre (the browse screen's series lists), paged from the backend.
 */
public class GenreDataSourceFactory extends DataSource.Factory<Integer, Media> {

    private final String genreId;
    private final ApiService apiService;

    public GenreDataSourceFactory(String genreId, ApiService apiService) {
        this.genreId = genreId;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // A new source on every call lets the paging library rebuild the list after an
        // invalidation.
        return new PagedMediaSource(page -> apiService.getGenreMedia("serie", genreId, page));
    }
}
