package app.paging

import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.GenresViewModel
import genre.GenreDataSourceFactory
import app.home.HomeFragment2
import vu.a1_2

/**
 * type 0 requires owner to be a GenresViewModel, and any other value, not only 1, expects a
 * HomeFragment2. A mismatch throws ClassCastException on invoke, not at construction.
 */
class MixedPagedListProvider(@JvmField val owner: Any, @JvmField val type: Int) : Function1<String, Any> {

    override fun invoke(query: String): Any {
        if (type == 0) {
            val dataSourceFactory = GenreDataSourceFactory(query, (owner as GenresViewModel).repository.apiService)
            // This line compiles only because the cast above smart-casts owner. Removing that cast
            // breaks it.
            val config = owner.pagedListConfig
            // Fetching runs on the IO thread executor, results are delivered on the main thread executor.
            val ioExecutor = q.c_2.g
            val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
            val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
            val notifyDispatcher = a1_2.b(q.c_2.f)
            return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
        } else {
            val dataSourceFactory = (owner as HomeFragment2).appRepository.createDataSourceFactory(query, true, true)
            // This is a shared static config, not one taken from owner.
            val config = HomeFragment2.DEFAULT_CONFIG
            val ioExecutor = q.c_2.g
            val fetchDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
            val pagingSourceFactory = n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory))
            val notifyDispatcher = a1_2.b(q.c_2.f)
            return q_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
        }
    }
}
