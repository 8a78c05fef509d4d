package app.paging

import adapters.GenresAdapter
import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.StreamingGenresViewModel
import listing.ApiDataSourceFactory
import app.paging3.MediaDataSourceFactory
import vu.a1_2

/**
 * type 0 expects a StreamingGenresViewModel owner and any other value a GenresAdapter. If they
 * disagree, the cast throws ClassCastException at invoke time.
 */
class StreamingGenresPagedListProvider(@JvmField val owner: Any, @JvmField val type: Int) :
    Function1<String, Any> {

    override fun invoke(query: String): Any {
        if (type == 0) {
            val dataSourceFactory = MediaDataSourceFactory(query, (owner as StreamingGenresViewModel).repository.settingsManager)
            // This works only through the smart cast on the line above.
            val config = owner.pagedListConfig
            // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
            val ioExecutor = q.c_2.g
            val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
            val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
            val notifyDispatcher = a1_2.b(q.c_2.f)
            return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
        } else {
            val dataSourceFactory = ApiDataSourceFactory(query, (owner as GenresAdapter).repository.apiService)
            // Config comes from the GenresAdapter owner, not from a static constant as in the
            // other providers' second branches.
            val config = owner.pagedListConfig
            val ioExecutor = q.c_2.g
            val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
            val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
            val notifyDispatcher = a1_2.b(q.c_2.f)
            return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
        }
    }
}
