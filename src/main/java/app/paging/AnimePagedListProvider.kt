/*
 * Maps a query string to a LiveData of paged MediaItem2 results. apply builds a data source
 * factory from the query and the view model's API service. It then passes that factory, with the
 * view model's paging config, to LivePagedListBuilder, which fetches pages on the IO executor.
 */
package app.paging

import anime.AnimeDataSourceFactory
import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import com.norvofen.ui.viewmodels.AnimeViewModel

class AnimePagedListProvider(@JvmField val viewModel: AnimeViewModel) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<catalog.MediaItem2>>> {

    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<catalog.MediaItem2>> {
        // The API key is read from settings on each call, so a changed key affects only lists
        // built afterwards.
        val dataSourceFactory = AnimeDataSourceFactory(query, viewModel.repository.apiService, viewModel.settingsManager.getSettings().apiKey)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        val pagingSourceFactory = dataSourceFactory
        val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor()
        return LivePagedListBuilder(pagingSourceFactory, config).setFetchExecutor(fetchDispatcher).build()
    }
}
