package app.paging

import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.CastersViewModel
import details.CastersDataSourceFactory
import vu.a1_2

class CastersPagedListProvider(@JvmField val viewModel: CastersViewModel) : Function1<String, Any> {

    override fun invoke(query: String): Any {
        val dataSourceFactory = CastersDataSourceFactory(query, viewModel.repository.apiService)
        val config = viewModel.pagedListConfig
        // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
        val ioExecutor = q.c_2.g
        val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        // Each call wraps a fresh factory around the query. The one fetchDispatcher instance is
        // passed to both n0_2 and q_2, rather than two separate ones.
        val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
        val notifyDispatcher = a1_2.b(q.c_2.f)
        return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
