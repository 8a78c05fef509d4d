package nf;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.norvofen.data.local.entity.Media;

import repository.ApiRepository;

/**
 * The titles of one genre (the search screen's genre pop-up), paged from the backend.
 */
public class GenreDataSourceFactory extends DataSource.Factory<Integer, Media> {

    private final String genreId;
    private final ApiRepository repository;

    public GenreDataSourceFactory(String genreId, ApiRepository repository) {
        this.genreId = genreId;
        this.repository = repository;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return repository.createDataSourceFactory("genre:" + genreId, false, false).create();
    }
}
