/*
 * Collects AutoCloseable resources, either in an insertion-ordered set or under string keys,
 * guarding writes with lock. Once closed is true, any resource offered is closed at once instead
 * of stored. The coroutine-scope constructors register the scope's context as a keyed closeable
 * under a fixed job key.
 */
package app.viewmodel

import com.vungle.warren.utility.o_2
import kotlinx.coroutines.CoroutineScope

class CloseableRegistry {

    @Volatile
    private var closed = false

    private val lock = o_2()

    private val keyedCloseables: MutableMap<String, AutoCloseable> =
        mutableMapOf()

    private val closeables = linkedSetOf<AutoCloseable>()

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        addKeyedCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(viewModelScope.coroutineContext)
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables += closeables
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        addKeyedCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(viewModelScope.coroutineContext)
        )
        this.closeables += closeables
    }

   fun addCloseable(closeable: AutoCloseable) {
        // The closed check runs outside the lock, and the volatile field makes the latest value
        // visible.
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    fun addKeyedCloseable(
        key: String,
        closeable: AutoCloseable
    ) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        // The closeable previously stored under this key is replaced and closed
        val oldCloseable = synchronized(lock) { keyedCloseables.put(key, closeable) }
        // put returns null for a new key, and closeQuietly then does nothing.
        closeQuietly(oldCloseable)
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // Any Exception from close is rethrown wrapped in a RuntimeException, so failures
            // still reach the caller.
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
