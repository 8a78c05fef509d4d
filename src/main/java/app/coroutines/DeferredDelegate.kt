package app.coroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CompletableDeferred
import yu.t0_2

/**
 * All members except await go to the delegate. So completion and cancellation state reflect the
 * delegate, not the flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DeferredDelegate(
    private val delegate: CompletableDeferred<Any>,
    private val flow: Flow<Any>
) : Deferred<Any?> by delegate {
    // The awaited value comes from the flow, not from the delegate
    override suspend fun await(): Any? = t0_2(flow).first()
}
