/*
 * Produces paged Media lists for one genre, which is fixed at construction, and takes the query as
 * the per-call input. apply combines the view model's API service, the query and that genre into a
 * factory. It then builds a LiveData of PagedList with the view model's config and fetches pages
 * on the IO executor.
 */
package app.paging

import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory

class GenresPagedListProvider(
    @JvmField val viewModel: GenresViewModel,
    @JvmField val genre: String)
    : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        // The argument order here is service, then query, then genre.
        val dataSourceFactory = GenresDataSourceFactory(viewModel.repository.apiService, query, genre)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        val pagingSourceFactory = dataSourceFactory
        val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
        return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
    }
}
