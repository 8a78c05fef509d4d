/*
 * Builds paged Media LiveData for a query, choosing the source by the constructor's type. Type 0
 * reads owner as a GenresViewModel for its API service and paging config. Any other value reads
 * owner as a HomeFragment2 and uses its repository with that class's shared default config.
 */
package app.paging

import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.GenresViewModel
import genre.GenreDataSourceFactory
import app.home.HomeFragment2

class MixedPagedListProvider(@JvmField val owner: Any, @JvmField val type: Int) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        // Owner and type must match, or the cast throws ClassCastException; for example, type 0
        // with a HomeFragment2 owner fails here.
        if (type == 0) {
            val dataSourceFactory = GenreDataSourceFactory(query, (owner as GenresViewModel).repository.apiService)
            // The cast on the line above smart-casts owner, so pagedListConfig resolves on
            // GenresViewModel.
            val config = owner.pagedListConfig
            // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
            val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
            val fetchDispatcher = ioExecutor
            val pagingSourceFactory = dataSourceFactory
            val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
            return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
        } else {
            // If appRepository is null when apply runs, the !! throws NullPointerException.
            val dataSourceFactory = (owner as HomeFragment2).appRepository!!.createDataSourceFactory(query, true, true)
            val config = HomeFragment2.DEFAULT_CONFIG
            val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
            val fetchDispatcher = ioExecutor
            val pagingSourceFactory = dataSourceFactory
            val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
            return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
        }
    }
}
