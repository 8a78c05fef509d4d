/*
 * Function whose `kind` picks its role. Kind 0 passes an error to the MRAID renderer, and any
 * other kind turns a query string into a LiveData paged list built from the view model's settings
 * and paging config.
 */
package com.renlarix.sdk.mraid

import androidx.paging.LivePagedListBuilder
import com.norvofen.ui.viewmodels.StreamingGenresViewModel
import app.paging3.MediaDataSourceFactory as DataSourceFactory

class ViewModelFunction(val owner: Any?, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(message: Any?): Any? {
        when (kind) {
            0 -> return MraidAdRenderer.g(owner as MraidAdRenderer, message as Throwable?)
        }

        // A null message throws here, because the cast is to non-null String.
        val query = message as String
        val vm = owner as StreamingGenresViewModel
        val settings = vm.repository.settingsManager
        val dataSourceFactory = DataSourceFactory(query, settings)

        return LivePagedListBuilder(dataSourceFactory, vm.pagedListConfig).build()
    }
}
