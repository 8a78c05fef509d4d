package browse

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder

// Builds the paged list stream for the given listing type.
class PagedListFactory(
    val fragment: GenreListFragment
) : Function1<String, LiveData<*>> {
    /**
     * Each call creates a new data source and a separate LiveData. The fragment's sourceFactory
     * and adsConfig are read at call time.
     */
    override fun invoke(type: String): LiveData<*> {
        val factory = with(fragment) {
            sourceFactory.createDataSourceFactory(type, false, false)
        }
        return with(fragment) {
            LivePagedListBuilder(factory, adsConfig).build()
        }
    }
}
