/*
 * Builds paged Media LiveData for a query from one of two sources, picked by the constructor's
 * type. Type 0 reads owner as a NetworksViewModel, asks its repository for a factory and uses the
 * view model's config. Any other value reads owner as an ApiRepository and wraps its API service
 * in an ApiDataSourceFactory with the shared ViewUtils config. Pages load on the IO executor
 * either way.
 */
package app.paging

import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.NetworksViewModel
import listing.ApiDataSourceFactory
import repository.ApiRepository
import app.paging2.ViewUtils

class NetworksPagedListProvider(@JvmField val owner: Any, @JvmField val type: Int) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        // An owner that does not match type fails at the cast with ClassCastException.
        if (type == 0) {
            val dataSourceFactory = (owner as NetworksViewModel).repository.createDataSourceFactory(query, false, false)
            val config = owner.pagedListConfig
            // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
            val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
            val fetchDispatcher = ioExecutor
            val pagingSourceFactory = dataSourceFactory
            val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
            return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
        } else {
            val dataSourceFactory = ApiDataSourceFactory(query, (owner as ApiRepository).apiService)
            // This path takes its config from ViewUtils rather than from the owner.
            val config = ViewUtils.pagingConfig
            val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
            val fetchDispatcher = ioExecutor
            val pagingSourceFactory = dataSourceFactory
            val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
            return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
        }
    }
}
