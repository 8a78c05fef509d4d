/*
 * A single class serves as a mapper, a converter, a bundle creator, a cache key factory and a
 * feature callback, and the field b picks the mapping used by apply. fromBundle rebuilds clipping
 * properties from five bundle entries, checking the two positions before setting them. The
 * companion object offers static helpers for calling a transformer, formatting with a trimmed
 * argument array, logging a prefixed message and adding a string pair to a list. No method reads
 * state other than b.
 */
package com.amazon.aps.ads.util.adview

import android.os.Bundle
import android.util.Log
import android.util.Pair
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.tl_2
import com.criteo.publisher.logging.i_2
import com.criteo.publisher.s_2
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.mbridge.msdk.foundation.tools.aa_2
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import convert.Converter
import java.util.Arrays
import mapping.Mapper
import transform.TransformInput
import transform.Transformer

/** Implements several callback interfaces in one class; [b] selects what [apply] returns. */
class d_2(@JvmField val b: Int) : Mapper, s_2.a_2, FeatureManager.Callback, Bundleable.Creator<MediaItem.ClippingProperties>,
    CacheKeyFactory, Converter {
    /**
     * Returns a new i_2 instance on each call.
     */
    override fun a_6(): Any = i_2()

    override fun apply(input: Any?): Any? {
        // Only b == 1 takes the first branch; any other value, such as 0, treats the input as a
        // BrowserBookmarkItem and returns its url, so a mismatched input type throws
        // ClassCastException.
        return when (b) {
            1 -> b_2.B(input as tl_2)
            else -> (input as BrowserBookmarkItem).url
        }
    }

    // Reads the clipping values from the bundle, falling back to the unset defaults.
    override fun fromBundle(bundle: Bundle): MediaItem.ClippingProperties {
        val defaults = MediaItem.ClippingConfiguration.UNSET
        val builder: MediaItem.ClippingConfiguration.Builder = MediaItem.ClippingConfiguration.Builder()
        // Keys are the field indices 0 to 4 written in base 36, which for these small numbers are
        // just "0" to "4".
        val startPosition = bundle.getLong(Util.intToStringMaxRadix(0), defaults.startPositionMs)
        // A negative start fails with IllegalArgumentException before the builder is touched.
        Assertions.checkArgument(startPosition >= 0L)
        builder.setStartPositionMs(startPosition)
        val endPosition = bundle.getLong(Util.intToStringMaxRadix(1), defaults.endPositionMs)
        // Long.MIN_VALUE is the one negative end allowed; it means the clip runs to the end of the
        // source.
        Assertions.checkArgument(endPosition == Long.MIN_VALUE || endPosition >= 0L)
        builder.setEndPositionMs(endPosition)
        builder.setRelativeToLiveWindow(bundle.getBoolean(Util.intToStringMaxRadix(2), defaults.relativeToLiveWindow))
        builder.setRelativeToDefaultPosition(bundle.getBoolean(Util.intToStringMaxRadix(3), defaults.relativeToDefaultPosition))
        builder.setStartsAtKeyFrame(bundle.getBoolean(Util.intToStringMaxRadix(4), defaults.startsAtKeyFrame))
        return builder.buildClippingProperties()
    }

    // onCompleted Referans: FeatureManager.Callback
    override fun onCompleted(success: Boolean) = FacebookSdk.c(success)

    companion object {
        @JvmStatic
        fun b(function: Transformer, arg: TransformInput): Any? {
            return function.apply(arg)
        }

        @JvmStatic
        fun c(format: String, message: String, count: Int, args: Array<out Any>): String {
            // Arrays.copyOf keeps the first count arguments and pads with nulls when count is
            // larger, so count 3 with two args formats with a trailing null.
            return java.lang.String.format(format, *Arrays.copyOf(args, count))
        }

        @JvmStatic
        fun e(prefix: String, message: String, tag: String) { Log.e(tag, StringBuilder(prefix).append(message).toString()) }

        @JvmStatic
        fun f(first: String, second: String, list: ArrayList<Pair<String, String>>) { list.add(Pair(first, second)) }

        // Same as e, but the joined text goes to aa_2.a instead of Log.e.
        @JvmStatic
        fun g(prefix: String, message: String, tag: String) { aa_2.a(tag, StringBuilder(prefix).append(message).toString()) }
    }
}
