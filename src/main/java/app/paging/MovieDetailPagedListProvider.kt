/*
 * Maps a query to a LiveData of paged Media for a MovieDetailViewModel. apply builds a factory
 * from the query, the view model's API service and its liveData. It then builds the list with the
 * view model's paging config and fetches pages on the IO executor.
 */
package app.paging

import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.MovieDetailViewModel
import details.MovieDetailDataSourceFactory

class MovieDetailPagedListProvider(@JvmField val viewModel: MovieDetailViewModel) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        // Besides the query and service, this factory also receives the view model's liveData.
        val dataSourceFactory = MovieDetailDataSourceFactory(query, viewModel.apiRepository.apiService, viewModel.liveData)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        val pagingSourceFactory = dataSourceFactory
        val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
        return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
    }
}
