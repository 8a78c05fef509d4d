/*
 * Packs a tag and two argument objects into a Runnable, so one class can stand in for many small
 * deferred calls. When run, it casts both arguments to the types the tag demands and forwards them
 * to a single call. A type mismatch therefore throws when the runnable runs, not when it is built.
 */
package com.amazon.aps.shared.util;

import com.applovin.impl.q1_2;
import com.applovin.impl.sdk.q_2;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback;

import java.util.ArrayList;
import java.util.Map;

import org.bidon.sdk.ads.banner.BannerManager;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$2;
import org.bidon.sdk.ads.banner.BannerView;

// Runs one of several two-argument callbacks, selected by tag.
public final class SwitchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int tag;

    /**
     * The tag comes first here. Any value outside 0 to 6 runs the banner call.
     */
    public SwitchRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ApsAsyncUtil.d((ApsAsyncUtil.ApsReturnRunnable) this.first, (ApsAsyncUtil.ApsExecutionListener) this.second);
                return;
            case 1:
                q1_2.a_2.f((q1_2.a_2) this.first, (String) this.second);
                return;
            case 2:
                q_2.c((q_2) this.first, (String) this.second);
                return;
            case 3:
                GraphRequest.Companion.b((ArrayList) this.first, (GraphRequestBatch) this.second);
                return;
            case 4:
                ((EventHandler) ((Map.Entry) this.first).getKey()).a((Event) this.second);
                return;
            case 5:
                CryptoCurrencyQuoteCallback.a((CryptoCurrencyQuoteCallback) this.first, (Exception) this.second);
                return;
            case 6:
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) this.first;
                String uuid = (String) this.second;
                // A null uuid takes a different call, on the options cache folder, than a present
                // one; both name proguard-uuid.json.
                if (uuid == null) {
                    io.sentry.cache.b_2.a(cache.a, ".options-cache", "proguard-uuid.json");
                    return;
                } else {
                    cache.h(uuid, "proguard-uuid.json");
                    return;
                }
            default:
                BannerManager$showAd$1$2.a((BannerView) this.first, (BannerManager) this.second);
                return;
        }
    }
}
