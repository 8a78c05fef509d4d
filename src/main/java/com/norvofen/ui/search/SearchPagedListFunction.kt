package com.norvofen.ui.search

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import nf.GenreDataSourceFactory

class SearchPagedListFunction(val holder: DiscoverStyleAdapter.MainViewHolder) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {
    /**
     * Builds a paged list for one query string. A null string reaches GenreDataSourceFactory
     * unchanged. Pages load on the IO executor.
     */
    override fun apply(p1: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        val s = p1 as String?
        val dataSourceFactory = GenreDataSourceFactory(s, holder.adapter.owner)
        val config = holder.cornerConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
