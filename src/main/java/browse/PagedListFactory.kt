/*
 * Turns a listing type string into a LiveData of paged Media lists, using the data source factory
 * and paging config held by the given GenreListFragment.
 */
package browse

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder

// Builds the paged list stream for the given listing type.
class PagedListFactory(
    val fragment: GenreListFragment
) : androidx.arch.core.util.Function<String, LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {
    /**
     * Each call makes a new data source factory and a new LiveData, so asking again for the same
     * type gives a separate stream rather than a cached one.
     */
    override fun apply(type: String): LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        val factory = with(fragment) {
            sourceFactory.createDataSourceFactory(type, false, false)
        }
        return with(fragment) {
            // The list is built from the fragment's adsConfig as it stands at the time of the
            // call.
            LivePagedListBuilder(factory, adsConfig).build()
        }
    }
}
