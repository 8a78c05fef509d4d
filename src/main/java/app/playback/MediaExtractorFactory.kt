/*
 * Picks chunk extractors for progressive media by container MIME type and adds static helpers for
 * list access, parcels, strings, layout rules and error wrapping. In
 * createProgressiveMediaExtractor, text formats get null, WebM or Matroska containers get a
 * Matroska extractor, and every other container gets a fragmented MP4 extractor; the chosen
 * extractor is then wrapped in a BundledChunkExtractor. The other overrides forward one argument
 * to a single call, and getConstructor finds an extractor class by name through reflection. The
 * class holds no state.
 */
package app.playback

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import app.function.ObjectFunction

import com.applovin.impl.fo
import com.applovin.impl.o2_2
import com.applovin.impl.tl_2
import com.applovin.impl.xa_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ErrorResult

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Objects

import kotlin.jvm.internal.Intrinsics

class MediaExtractorFactory: ComponentFactory<Any>, o2_2.a_2, ObjectFunction, xa_2.a_2, Bundleable.Creator<MediaItem.LocalConfiguration>, ChunkExtractor.Factory {
    companion object {
        @JvmStatic
        fun createCheckedProvider(
            checkedExtras: CreationExtras?,
            parameterName: String,
            store: ViewModelStore,
            factory: ViewModelProvider.Factory,
            extras: CreationExtras
        ): androidx.lifecycle.viewmodel.b_2 {
            // Only checkedExtras is null-checked; the provider is built from the separate extras
            // argument, so the check says nothing about extras.
            Intrinsics.checkNotNullParameter(checkedExtras, parameterName)
            return androidx.lifecycle.viewmodel.b_2(store, factory, extras)
        }

        @JvmStatic
        fun logAndWrapError(message: String, logged: Throwable, cause: Throwable): ErrorResult<Throwable> {
            // The logged throwable and the wrapped one can differ; only cause reaches the caller.
            StabilityHelper.logException(message, logged)
            return ErrorResult(cause)
        }

        // Returns the element that lies [offset] positions before the end of the list.
        @JvmStatic
        fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
            // For size 5, offset 1 gives index 4, the last element, and offset 2 gives index 3;
            // offset 0 or an offset larger than the size throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun getFromEndOfList(offset: Int, list: List<*>): Any? {
            // Same arithmetic as getFromEnd, for any List.
            return list[list.size - offset]
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, flag: Boolean, suffix: Char): String {
            // The builder is changed in place and keeps the added text: "x=" with true and ';'
            // gives "x=true;".
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun writeSizeAndIterate(set: Set<*>, parcel: Parcel): Iterator<*> {
            // The count goes first so a reader knows how many entries follow; the caller must
            // write every element from the returned iterator for the count to match.
            parcel.writeInt(set.size)
            return set.iterator()
        }

        // Anchors the rule to the view whose id is the hash of the text's tail.
        @JvmStatic
        fun addHashRule(text: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
            // substring throws if start is negative or past the end of the text.
            params.addRule(verb, text.substring(start).hashCode())
        }
    }

    override fun a(bundle: Bundle): o2_2 {
        return fo.b_2.b(bundle)
    }

    override fun apply(any: Any?): Any {
        // The cast throws unless any is a tl_2.
        return com.applovin.impl.sdk.ad.b_2.I(any as tl_2)
    }

    override fun b(container: ComponentContainer): Any? {
        return TransportRegistrar.c(container)
    }

    /**
     * Returns null when MimeTypes.isText accepts the MIME type, so no chunk extractor is made for it.
     */
    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        format: Format,
        enableEventMessageTrack: Boolean,
        list: List<Format>,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        var fragmentedMp4Extractor: Extractor? = null
        val extractorFactory = BundledChunkExtractor.FACTORY
        val mimeType = format.containerMimeType
        if (!MimeTypes.isText(mimeType)) {
            if (mimeType != null) {
                // Prefix checks still match MIME strings that carry parameters, e.g. "video/webm;
                // codecs=vp9".
                if (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith(
                        "video/x-matroska"
                    ) || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska")
                ) {
                    fragmentedMp4Extractor = MatroskaExtractor(1)
                }
            }
            // Any other container, including a null MIME type, falls back to the fragmented MP4
            // extractor.
            if (fragmentedMp4Extractor == null) {
                val flags = if (enableEventMessageTrack) 4 else 0
                fragmentedMp4Extractor =
                    FragmentedMp4Extractor(flags, null, null, list, trackOutput)
            }
            // Example: "audio/x-matroska" gives a Matroska-backed chunk extractor and "video/mp4"
            // a fragmented MP4 one.
            return BundledChunkExtractor(fragmentedMp4Extractor, primaryTrackType, format)
        }
        return null
    }

    override fun fromBundle(bundle: Bundle): MediaItem.LocalConfiguration {
        return MediaItem.LocalConfiguration.CREATOR.fromBundle(bundle)
    }

    override fun a(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return xa_2.c(first, second, third, fourth, fifth)
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun getConstructor(): Constructor<out Extractor> {
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(
            Extractor::class.java
        ).getConstructor()
    }
}
