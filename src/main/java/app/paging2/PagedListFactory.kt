package app.paging2

import b6.f_2
import b6.n0_2
import b6.q_2
import kotlinx.coroutines.asCoroutineDispatcher
import q.c_2
import repository.ApiRepository

class PagedListFactory(
    private val repository: ApiRepository
) : Function1<String, Any> {
    override fun invoke(subredditPath: String): Any {
        val connectionFactory = repository.createDataSourceFactory(subredditPath, false, false)
        val fetchDispatcher = c_2.g.asCoroutineDispatcher()
        // The same fetch dispatcher is shared by the store, the source and the list. Only the post
        // dispatcher differs.
        val store = f_2(fetchDispatcher, connectionFactory)
        val source = n0_2(fetchDispatcher, store)
        val postIO = c_2.f.asCoroutineDispatcher()
        return q_2(ViewUtils.pagingConfig, source, postIO, fetchDispatcher)
    }
}
