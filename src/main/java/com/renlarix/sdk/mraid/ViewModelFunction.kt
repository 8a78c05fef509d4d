package com.renlarix.sdk.mraid

import b6.f_2
import b6.n0_2
import b6.q_2
import com.norvofen.ui.viewmodels.StreamingGenresViewModel
import datasource.DataSourceFactory
import q.c_2
import vu.a1_2

/**
 * kind 0 passes a Throwable to the renderer. Every other kind treats the argument as a query
 * string.
 */
class ViewModelFunction(val owner: Any?, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(message: Any?): Any? {
        when (kind) {
            0 -> return MraidAdRenderer.g(owner as MraidAdRenderer, message as Throwable?)
        }

        // A null or non-String message throws here.
        val query = message as String
        val vm = owner as StreamingGenresViewModel
        val settings = vm.repository.settingsManager
        // A new factory is built for each query.
        val dataSourceFactory = DataSourceFactory(query, settings)

        val ioExecutor = c_2.g
        val ioDispatcher = com.appodeal.ads.api.b_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        return q_2(
            vm.config,
            n0_2(
                ioDispatcher,
                f_2(ioDispatcher, dataSourceFactory),
            ),
            a1_2.b(c_2.f),
            ioDispatcher,
        )
    }
}
