package app.paging

import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.MovieDetailViewModel
import details.MovieDetailDataSourceFactory
import vu.a1_2

/**
 * Each invoke builds a new factory for its query.
 */
class MovieDetailPagedListProvider(@JvmField val viewModel: MovieDetailViewModel) : Function1<String, Any> {

    override fun invoke(query: String): Any {
        // viewModel.liveData is passed into every factory this provider creates, so factories for
        // all queries receive the same object.
        val dataSourceFactory = MovieDetailDataSourceFactory(query, viewModel.repository.apiService, viewModel.liveData)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = q.c_2.g
        val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
        val notifyDispatcher = a1_2.b(q.c_2.f)
        return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
