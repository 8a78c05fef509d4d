package app.paging

import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.CastersViewModel
import details.CastersDataSourceFactory

class CastersPagedListProvider(@JvmField val viewModel: CastersViewModel) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.model.credits.Cast>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.model.credits.Cast>> {
        val dataSourceFactory = CastersDataSourceFactory(query, viewModel.repository.apiService)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        // Each call wraps a fresh factory around the query.
        val pagingSourceFactory = dataSourceFactory
        val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
        return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
    }
}
