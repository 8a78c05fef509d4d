/*
 * Builds paged Media LiveData for a query, picking the source by the constructor's type. Type 0
 * reads owner as a StreamingGenresViewModel and builds a MediaDataSourceFactory from the query and
 * its repository's settings manager. Any other value reads owner as a GenresAdapter and wraps its
 * repository's API service in an ApiDataSourceFactory. Both branches take the owner's own paging
 * config and fetch pages on the IO executor.
 */
package app.paging

import adapters.GenresAdapter
import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.StreamingGenresViewModel
import listing.ApiDataSourceFactory
import app.paging3.MediaDataSourceFactory

class StreamingGenresPagedListProvider(@JvmField val owner: Any, @JvmField val type: Int) :
    androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        if (type == 0) {
            // This factory gets the settings manager instead of an API service.
            val dataSourceFactory = MediaDataSourceFactory(query, (owner as StreamingGenresViewModel).repository.settingsManager)
            val config = owner.pagedListConfig
            // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
            val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
            val fetchDispatcher = ioExecutor
            val pagingSourceFactory = dataSourceFactory
            val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
            return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
        } else {
            // Any nonzero type with an owner that is not a GenresAdapter throws ClassCastException
            // at this cast.
            val dataSourceFactory = ApiDataSourceFactory(query, (owner as GenresAdapter).repository.apiService)
            val config = owner.pagedListConfig
            val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
            val fetchDispatcher = ioExecutor
            val pagingSourceFactory = dataSourceFactory
            val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
            return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
        }
    }
}
