/*
 * Gathers small adapters and static helpers in one class. Its instance implements seven callback
 * or factory interfaces, and most of those methods pass their arguments to one library call or
 * logger, while linearToSrgb computes its result itself. The static helpers build strings and
 * StringBuilders, make a one-entry JSONObject, write two ints to a Parcel and pass text to logging
 * calls. The class has no fields, so no call depends on another.
 */
package app.playback;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.hc_2;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.pc_2;
import com.applovin.impl.qh_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appodeal.ads.adapters.iab.unified.d_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.norvofen.ui.settings.SettingsActivity;

import java.net.URLConnection;

import app.paging2.ViewUtils;

import colorspace.TransferFunction;

import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastCallback;

public final class AdUtilities implements ComponentFactory, hc_2.a_2, d_2,
        Bundleable.Creator, ToastCallback,
        MaxAdRevenueListener, TransferFunction {
    @Override
    public final double linearToSrgb(double d) {
        // Works on the magnitude and restores the sign with copySign at the end, so negative
        // inputs mirror positive ones: -0.5 maps to about -0.7354, the negative of the result for
        // 0.5.
        double a;
        if (d < 0.0d) {
            a = -d;
        } else {
            a = d;
        }
        // The power branch equals 1.055·a^(1/2.4) − 0.055 written as a division. Below the
        // threshold, dividing by 0.0773993808 multiplies by 12.92, so 0.001 gives 0.01292.
        if (a >= 0.0031308049535603718d) {
            a = (Math.pow(a, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
        } else {
            a /= 0.07739938080495357d;
        }
        return Math.copySign(a, d);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        MutableLiveData<String> messageLiveData = ViewUtils.textLiveData;
    }

    @Override
    public void a(URLConnection connection, String value, com.appodeal.ads.adapters.iab.unified.a_2 params) {
        com.appodeal.ads.adapters.iab.unified.i_2.a(connection, value, params);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
    }

    @Override
    public void onToastFailed() {
        int i = SettingsActivity.initMarker;
        Object[] args = new Object[0];
        // An empty argument array is passed, so the message is logged with no formatting
        // arguments.
        AppLogger.instance.d("Failed to toast", args);
    }

    /**
     * The argument must be a qh_2.c_2. Any other type throws ClassCastException before b() runs.
     */
    @Override
    public void a(Object obj) {
        ((qh_2.c_2) obj).b();
    }

    @Override
    public final Object create(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }

    /**
     * Computes v4 − v1·v2/v3 in float arithmetic, so (2, 3, 4, 10) gives 8.5. A zero v3 gives an
     * infinite or NaN result instead of throwing.
     */
    public static float computeOffset(float v1, float v2, float v3, float v4) {
        return v4 - ((v1 * v2) / v3);
    }

    /**
     * The int comes first in the parameters but goes after the prefix: (5, "n=") gives "n=5".
     */
    public static String appendInt(int v1, String prefix) {
        return new StringBuilder(prefix).append(v1).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, so any earlier text is
     * included and the builder stays changed.
     */
    public static String buildLogMessage(g_2 mediationAdapter, StringBuilder builder, String separator, Bundle bundle) {
        builder.append(g_2.c(mediationAdapter)).append(separator).append(bundle);
        return builder.toString();
    }

    public static StringBuilder concatThree(String prefix, String s, String s2) {
        return new StringBuilder(prefix).append(s).append(s2);
    }

    public static JSONObject createJsonPair(int i, String key) {
        try {
            return new JSONObject().put(key, i);
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw lets this path end the method without a
            // return value.
            throw sneakyThrow(e);
        }
    }

    public static void logFormatted(int value, String label, String message) {
        // The message is the first argument to pc_2.d and the label with the value appended is the
        // second, so (3, "count=", m) passes m and "count=3".
        pc_2.d(message, new StringBuilder(label).append(value).toString());
    }

    /**
     * A reader must read the ints back in this order. A null v2 fails unboxing with
     * NullPointerException after v1 is already written.
     */
    public static void writeIntPair(Parcel parcel, int v1, Integer v2) {
        parcel.writeInt(v1);
        parcel.writeInt(v2);
    }

    /**
     * Changes the caller's builder by appending the listener's string form, then logs the whole
     * builder under tag.
     */
    public static void reportListener(StringBuilder sb, MaxAdListener listener, n_2 logger, String tag) {
        sb.append(listener);
        logger.a(tag, sb.toString());
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
