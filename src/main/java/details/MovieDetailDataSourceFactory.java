/*
 * Each create() builds a new paged media source whose loader asks the API for one page of this
 * cast member's titles. It also posts that source to the optional LiveData, so observers always
 * hold the latest source made.
 */
package details;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.norvofen.data.local.entity.Media;

import app.network.ApiService;
import repository.PagedMediaSource;

/**
 * The titles of one cast member, paged from the backend; the last data source made is kept in
 * sourceLiveData.
 */
public class MovieDetailDataSourceFactory extends DataSource.Factory<Integer, Media> {

    private final String castId;
    private final ApiService apiService;
    public final MutableLiveData<Object> sourceLiveData;

    public MovieDetailDataSourceFactory(String castId, ApiService apiService, MutableLiveData<Object> sourceLiveData) {
        this.castId = castId;
        this.apiService = apiService;
        this.sourceLiveData = sourceLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        PagedMediaSource source = new PagedMediaSource(page -> apiService.getCastMedia(castId, page));
        // The LiveData may be null; postValue works from any thread, and create may run off the
        // main thread.
        if (sourceLiveData != null) {
            sourceLiveData.postValue(source);
        }
        return source;
    }
}
