package app.paging

import anime.AnimeDataSourceFactory
import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.AnimeViewModel
import vu.a1_2

/**
 * Every invoke builds a new data source factory for the given query. Nothing is cached between
 * calls, so repeated queries each get their own paged list.
 */
class AnimePagedListProvider(@JvmField val viewModel: AnimeViewModel) : Function1<String, Any> {

    override fun invoke(query: String): Any {
        val dataSourceFactory = AnimeDataSourceFactory(query, viewModel.repository.apiService)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = q.c_2.g
        val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
        val notifyDispatcher = a1_2.b(q.c_2.f)
        return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
