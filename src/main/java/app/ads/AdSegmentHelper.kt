/*
 * Provides small string-building helpers and a class that answers several callback interfaces,
 * with each of its methods handing the call straight to a static helper.
 */
package app.ads

import android.content.Context
import android.net.Uri
import catalog.MediaItem2
import com.applovin.impl.k8_2
import com.applovin.impl.l_2
import com.applovin.impl.o8_2
import com.applovin.impl.yz
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appodeal.ads.segments.c_2
import com.appodeal.ads.segments.d_2
import com.appodeal.ads.segments.i_2
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.d5_2
import com.norvofen.EasyPlexApp

fun MediaItem2.parseIntValue(): Int? = getEpisodeNumber()

fun concatStrings(a: String, b: String): String = a + b

/**
 * The parts join as prefix, suffix, then the number: (5, "ad", "_s") gives "ad_s5".
 */
fun concatWithNumber(value: Int, prefix: String, suffix: String): String =
    prefix + suffix + value

/**
 * Appends value and separator to builder, then copies the builder's whole text into buffer; with
 * builder "x", 3 and "/", both end with "x3/". The caller gets a fresh builder holding only next,
 * and the old one keeps its text.
 */
fun buildSegmentPath(
    builder: StringBuilder,
    value: Int,
    separator: String,
    buffer: StringBuffer,
    next: String
): StringBuilder {
    builder.append(value)
    builder.append(separator)
    buffer.append(builder.toString())
    return StringBuilder(next)
}

// expression only names the value for the null-check message
fun forwardSessionValue(expression: String, target: d5_2, value: String) {
    val sessionId: String = a_2.j()
    target.c(sessionId, value)
}

class AdSegmentHelper : o8_2, c_2, AppLovinSdk.SdkInitializationListener {
    override fun a(segment: i_2, source: Any?): Boolean {
        return d_2.g(segment, source)
    }

    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        val context: Context? = EasyPlexApp.appContext
    }

    override fun a(): Array<k8_2> = l_2.c()

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<k8_2> = yz.a(this, uri, map)
}
