/*
 * Gathers several unrelated callback interfaces into one class, and its integer kind only changes
 * what accept does. Every other callback ignores kind. The companion's static helpers build
 * strings, maps and flags from values the caller passes in.
 */
package app.details

import android.os.Bundle
import android.util.Log
import callbacks.FailureCallback
import com.applovin.impl.m6_2
import com.applovin.impl.o2_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.ironsource.mediationsdk.logger.IronLog
import app.comments.CommentsAdapter
import factory.FactoryResult
import factory.ResultFactories
import factory.ResultFactory
import factory.ResultRequest
import kotlin.jvm.internal.Intrinsics
import logging.AppLogger
import maps.MapUtils
import options.Options
import io.reactivex.functions.Consumer

class CallbackAdapter(@JvmField val kind: Int) :
    CommentsAdapter.Listener,
    o2_2.a_2,
    com.criteo.publisher.s_2.a_2,
    ListenerSet.Event<AnalyticsListener>,
    ResultFactory,
    Consumer<Any?>,
    FailureCallback {

    /**
     * Ignores both event arguments and always builds an instance with kind 5, so accept on such an
     * instance logs at error level.
     */
    constructor(time: AnalyticsListener.EventTime, e: Exception) : this(5)

    override fun a(bundle: Bundle): o2_2 {
        return m6_2.d_2.d(bundle)
    }

    override fun accept(o: Any?) {
        // A value that is not a Throwable makes this cast throw ClassCastException before anything
        // is logged.
        val e = o as Throwable
        when (kind) {
            // Kind 11 logs at debug level with the stack trace flattened to a string; every other
            // kind, including 5, logs the throwable at error level.
            11 -> AppLogger.log.d("Getting info and pieces error: %s", Log.getStackTraceString(e))
            else -> AppLogger.log.e(e, "Error deleting notification")
        }
    }

    override fun onAction() {
        // Nothing to do for this callback.
    }

    override fun invoke(listener: AnalyticsListener) {
        // Listeners take no action for this event.
    }

    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.F1()
    }

    override fun create(request: ResultRequest): FactoryResult {
        return ResultFactories.build(request, ResultFactory.Defaults.Fallback.instance)
    }

    companion object {
        @JvmStatic
        fun offsetBySize(list: List<*>, factor: Int, offset: Int): Int {
            // Example: a list of 3 items with factor 4 and offset 2 gives 3 * 4 + 2 = 14.
            return list.size * factor + offset
        }

        @JvmStatic
        fun joinWithNumber(capacity: Int, number: Int, text: String?): String {
            // Capacity only sets the builder's initial size. A null text is appended as the word
            // null, so (null, 7) gives null7 and ("id", 7) gives id7.
            return StringBuilder(capacity).append(text).append(number).toString()
        }

        @JvmStatic
        fun checkedBuilder(value: String?, expression: String): StringBuilder {
            // Throws NullPointerException naming expression when value is null; otherwise value is
            // discarded and an empty builder is returned.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        @JvmStatic
        fun singletonMap(key: String?, value: String?): Map<*, *> {
            return MapUtils.of(Pair(key, value))
        }

        @JvmStatic
        fun logVerbose(prefix: String, message: String?, log: IronLog) {
            // A null message is appended as the word null after the prefix.
            log.verbose(StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        fun readFlag(reader: Options.Reader, key: Int, expression: String): Boolean {
            val value = reader.getBoolean(key)
            // Throws NullPointerException naming expression if getBoolean yields null; otherwise
            // the value is returned unchanged.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value
        }
    }
}
