package app.paging

import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory
import vu.a1_2

/**
 * genre stays fixed for the provider's lifetime, while query changes on each invoke.
 */
class GenresPagedListProvider(
    @JvmField val viewModel: GenresViewModel,
    @JvmField val genre: String)
    : Function1<String, Any> {

    override fun invoke(query: String): Any {
        // The service comes first here, then query, then genre. Swapping the two String arguments
        // would still compile.
        val dataSourceFactory = GenresDataSourceFactory(viewModel.repository.apiService, query, genre)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = q.c_2.g
        val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
        val notifyDispatcher = a1_2.b(q.c_2.f)
        return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
