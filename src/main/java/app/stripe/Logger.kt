/*
 * Defines a four-level logging contract with two implementations, one writing to Android's Log
 * under a fixed tag and one discarding every call, plus shared instances of each.
 */
package app.stripe

import android.util.Log

interface Logger {
    fun debug(msg: String)
    fun info(msg: String)
    fun error(msg: String, throwable: Throwable?)
    fun warn(msg: String)

    class AndroidLogger : Logger {
        override fun debug(msg: String) { Log.d("StripeSdk", msg) }
        override fun info(msg: String) { Log.i("StripeSdk", msg) }
        override fun error(msg: String, throwable: Throwable?) {
            Log.e("StripeSdk", msg, throwable)
        }
        override fun warn(msg: String) { Log.w("StripeSdk", msg) }
    }

    class NoOpLogger : Logger {
        override fun debug(msg: String) {}
        override fun info(msg: String) {}
        override fun error(msg: String, throwable: Throwable?) {}
        override fun warn(msg: String) {}
    }

    /**
     * Shared instances let callers reuse one logger of each kind instead of creating new ones.
     */
    object Loggers {
        @JvmField
        val noOpLogger = NoOpLogger()

        @JvmField
        val androidLogger = AndroidLogger()
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
