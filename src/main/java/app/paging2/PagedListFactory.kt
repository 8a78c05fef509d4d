/*
 * Maps a path string to live paged Media data by wrapping the repository's data-source factory in
 * a LivePagedListBuilder with the shared ViewUtils paging config.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor as c_2
import androidx.paging.LivePagedListBuilder
import repository.ApiRepository

class PagedListFactory(
    private val repository: ApiRepository
) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>>> {
    override fun apply(subredditPath: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<com.norvofen.data.local.entity.Media>> {
        // Both boolean flags are passed as false for every path.
        val connectionFactory = repository.createDataSourceFactory(subredditPath, false, false)
        // The executor is fetched again on each apply call.
        val fetchDispatcher = c_2.getIOThreadExecutor()
        // Pages are fetched on the IO executor.
        return LivePagedListBuilder(connectionFactory, ViewUtils.pagingConfig).setFetchExecutor(fetchDispatcher).build()
    }
}
