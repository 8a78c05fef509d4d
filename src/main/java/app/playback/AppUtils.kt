/*
 * Gathers unrelated static helpers for float arithmetic, string building, parcel reading and
 * Kotlin null checks, plus one instance that serves five callback and factory roles. None of the
 * code keeps state, so the helpers and overrides can be called in any order. Each override only
 * forwards its argument to one static call or logs a message.
 */
package app.playback

import android.os.Bundle
import android.os.Parcel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import logging.AppLogger
import kotlin.jvm.internal.Reflection
import toast.ToastCallback

import com.applovin.impl.fo
import com.applovin.impl.o2_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.inmobi.media.v0_2
import com.mbridge.msdk.foundation.tools.af_2

import java.util.Date
import java.util.LinkedHashSet

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

/**
 * Has no fields, so one instance can fill all five roles at once without the calls affecting each
 * other.
 */
class AppUtils : ComponentFactory<Any>, o2_2.a_2, Bundleable.Creator<StreamKey>, ToastCallback, OnSuccessListener<Any> {
    companion object {
        @JvmStatic
        fun subtractProductAndDivide(factor: Float, multiplier: Float, total: Float, divisor: Float): Float {
            // Example: factor 2, multiplier 3, total 10 and divisor 2 give (10 - 6) / 2 = 2; a
            // zero divisor gives an infinite or NaN float, not an exception.
            return (total - factor * multiplier) / divisor
        }

        @JvmStatic
        fun convertWithSdkContext(value: Float): Int {
            return af_2.b(com.mbridge.msdk.foundation.controller.b_2.d().g(), value)
        }

        @JvmStatic
        fun readStringIntoSet(parcel: Parcel, set: LinkedHashSet<String?>, index: Int, step: Int): Int {
            // A null read from the parcel is stored as is, and a string already in the set leaves
            // the set and its insertion order unchanged.
            set.add(parcel.readString())
            // The index advances by step whether or not the set grew, e.g. index 3 and step 1 give
            // 4.
            return index + step
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            return Date().time
        }

        @JvmStatic
        fun createProviderAndCheck(
            store: ViewModelStore,
            factory: ViewModelProvider.Factory,
            extras: CreationExtras,
            checkedClass: Class<*>?,
            parameterName: String
        ): androidx.lifecycle.viewmodel.b_2 {
            val provider = androidx.lifecycle.viewmodel.b_2(store, factory, extras)
            // The provider is built first, so a null checkedClass makes the check throw after
            // construction, naming parameterName, and the provider is never returned.
            Intrinsics.checkNotNullParameter(checkedClass, parameterName)
            return provider
        }

        @JvmStatic
        fun concatWithChar(suffix: Char, prefix: String, middle: String): String {
            // Output order differs from parameter order: suffix '!', prefix "ab" and middle "cd"
            // give "abcd!".
            return StringBuilder(prefix).append(middle).append(suffix).toString()
        }

        @JvmStatic
        fun joinTwoInts(first: Int, second: Int, prefix: String, separator: String, suffix: String): String {
            // Example: 3, 4, "[", "-", "]" gives "[3-4]".
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun checkedKotlinClass(
            checkedClass: Class<*>?,
            classParameterName: String,
            target: Class<*>,
            firstName: String,
            secondName: String
        ): KClass<*> {
            // Only checkedClass is checked before the lookup; the two later checks test the same
            // KClass under two parameter names.
            Intrinsics.checkNotNullParameter(checkedClass, classParameterName)
            val kotlinClass = Reflection.getOrCreateKotlinClass(target)
            Intrinsics.checkNotNullParameter(kotlinClass, firstName)
            Intrinsics.checkNotNullParameter(kotlinClass, secondName)
            return kotlinClass
        }

        @JvmStatic
        fun writeSampleData(output: TrackOutput, data: ParsableByteArray, size: Int) {
            output.sampleData(data, size)
        }
    }

    override fun a(bundle: Bundle): o2_2 {
        return fo.d_2.b(bundle)
    }

    override fun b(container: ComponentContainer): Any? {
        return TransportRegistrar.b(container)
    }

    override fun onToastFailed() {
        AppLogger.instance.d("Failed to toast")
    }

    override fun fromBundle(bundle: Bundle): StreamKey {
        return StreamKey.fromBundle(bundle)
    }

    /**
     * The cast throws if obj is null or not an AppSetIdInfo, so the forward runs only for a real
     * AppSetIdInfo.
     */
    override fun onSuccess(obj: Any?) {
        v0_2.a(obj as AppSetIdInfo)
    }
}
