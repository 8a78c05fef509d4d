package com.norvofen.ui.search

import kotlinx.coroutines.CoroutineDispatcher
import nf.GenreDataSourceFactory

class SearchPagedListFunction(val holder: DiscoverStyleAdapter.MainViewHolder) : (Any?) -> Any? {
    /**
     * Builds a paged list for one query string. A null string reaches GenreDataSourceFactory
     * unchanged. Pages load on fetchDispatcher, built from the IO executor, and notifications go
     * out on the main executor's dispatcher.
     */
    override fun invoke(p1: Any?): Any? {
        val s = p1 as String?
        val dataSourceFactory = GenreDataSourceFactory(s, holder.outer.owner.appSettings)
        val config = holder.config
        val ioExecutor = q.c_2.g
        val fetchDispatcher: CoroutineDispatcher =
            com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = b6.f_2(fetchDispatcher, dataSourceFactory)
        val pagingSource = b6.n0_2(fetchDispatcher, pagingSourceFactory)
        val mainExecutor = q
            .c_2.f
        val notifyDispatcher: CoroutineDispatcher = vu.a1_2.b(mainExecutor)
        return b6.q_2(config, pagingSource, notifyDispatcher, fetchDispatcher)
    }
}
