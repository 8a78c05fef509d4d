/*
 * Gathers standalone helpers and one class that implements several unrelated callback and factory
 * interfaces, most of whose methods forward to a static call. The helpers stamp a JSON object with
 * the current time before handing an entity on, add precomputed sizes to a per-tag size, and read
 * a binder-backed wrapper out of a parcel. fromBundle is the one method with its own logic: it
 * rebuilds a track group entry from numbered bundle keys, filling in defaults for missing parts.
 */
package app.bridge

import android.os.Bundle
import android.os.Parcel
import com.applovin.impl.cl_2
import com.applovin.impl.o2_2
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.ads.interactivemedia.v3.internal.zzaea
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.cast.zztc
import com.google.common.base.MoreObjects
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.gson.JsonObject
import com.vungle.warren.model.s_2
import com.vungle.warren.p1_2
import io.sentry.a2_2
import io.sentry.d4_2
import java.util.concurrent.ScheduledExecutorService

/**
 * The time is written under key before adapterHost.e runs, and any earlier value under the same
 * key is replaced.
 */
fun JsonObject.recordTimestampAndSend(key: String, adapterHost: p1_2, entity: s_2) {
    addProperty(key, System.currentTimeMillis())
    adapterHost.e(entity)
}

fun concatStrings(a: String, b: String, c: String, d: String): String = a + b + c + d

/**
 * The result is whatever zztc.zzx returns for tag plus both sizes; if zzx gives 1, sizes 4 and 10
 * total 15.
 */
fun computeTaggedSize3(tag: Int, innerSize: Int, payloadSize: Int): Int =
    zztc.zzx(tag) + innerSize + payloadSize

fun computeTaggedSize4(tag: Int, a: Int, b: Int, c: Int): Int =
    zzaea.zzx(tag) + a + b + c

// expression only names the text for the null-check message
fun remainingLength(consumed: Int, text: String, expression: String): Int = text.length - consumed

/**
 * The parcel is recycled before returning, so the caller must not touch it after this call.
 */
fun Parcel.readObjectWrapper(): IObjectWrapper {
    val wrapper = IObjectWrapper.Stub.asInterface(readStrongBinder())
    recycle()
    return wrapper
}

class CallbackHelper : a2_2.b_2, FeatureManager.Callback, o2_2.a_2,
    ComponentFactory<Any>, Bundleable.Creator<Bundleable> {

    override fun a(value: d4_2) {}

    override fun a(bundle: Bundle): o2_2 = cl_2.d(bundle)

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.a(enabled)
    }

    /**
     * container is ignored; the executor always comes from ExecutorsRegistrar.c.
     */
    override fun b(container: ComponentContainer): Any =
        ExecutorsRegistrar.c.get() as ScheduledExecutorService

    /**
     * The track group bundle is required, and the !! throws if it is absent. Missing support or
     * selection arrays fall back to zero-filled arrays sized to the group's track count, and
     * adaptive support defaults to false.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val group = TrackGroup.CREATOR.fromBundle(bundle.getBundle(Util.intToStringMaxRadix(0))!!) as TrackGroup
        val trackSupport = bundle.getIntArray(Util.intToStringMaxRadix(1))
        val trackCount = group.length
        // firstNonNull keeps the stored array when one exists; a 3-track group with none stored
        // gets [0, 0, 0].
        val supportArray = MoreObjects.firstNonNull(trackSupport, IntArray(trackCount))
        val selectedArray = MoreObjects.firstNonNull(bundle.getBooleanArray(Util.intToStringMaxRadix(3)), BooleanArray(trackCount))
        val adaptiveSupported = bundle.getBoolean(Util.intToStringMaxRadix(4), false)
        return Tracks.Group(group, adaptiveSupported, supportArray, selectedArray)
    }
}
