package app.paging

import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.NetworksViewModel
import listing.ApiDataSourceFactory
import repository.ApiRepository
import app.paging2.ViewUtils
import vu.a1_2

/**
 * type 0 expects owner to be a NetworksViewModel, and every other value expects an ApiRepository.
 * A wrong owner fails with ClassCastException only when invoke runs.
 */
class NetworksPagedListProvider(@JvmField val owner: Any, @JvmField val type: Int) : Function1<String, Any> {

    override fun invoke(query: String): Any {
        if (type == 0) {
            // Both flags are false here, unlike the true, true call in MixedPagedListProvider.
            val dataSourceFactory = (owner as NetworksViewModel).repository.createDataSourceFactory(query, false, false)
            val config = owner.pagedListConfig
            // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
            val ioExecutor = q.c_2.g
            val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
            val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
            val notifyDispatcher = a1_2.b(q.c_2.f)
            return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
        } else {
            val dataSourceFactory = ApiDataSourceFactory(query, (owner as ApiRepository).apiService)
            // This static config is shared by every call through this branch.
            val config = ViewUtils.LIST_CONFIG
            val ioExecutor = q.c_2.g
            val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
            val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
            val notifyDispatcher = a1_2.b(q.c_2.f)
            return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
        }
    }
}
