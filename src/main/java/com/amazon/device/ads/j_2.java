/*
 * Defers a two-argument call chosen by the kind passed first to the constructor. Most kinds cast c
 * and d for a static helper; kind 4 notifies a video renderer listener that video has been
 * disabled, handing it the decoder counters.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

import com.applovin.impl.gc_2;
import com.applovin.impl.re;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.appodeal.ads.l1_2;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.ads.controllers.a_2;
import com.ironsource.dq_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.lq_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import internals.PrivateMembers;

public final class j_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;
    public final Object d;

    public j_2(int kind, Object obj, Object obj2) {
        this.b = kind;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.q((DTBAdMRAIDBannerController) this.c, (View) this.d);
                return;
            case 1:
                gc_2.C((AppLovinAdDisplayListener) this.c, (AppLovinAd) this.d);
                return;
            case 2:
                re.b((re) this.c, (Context) this.d);
                return;
            case 3:
                l1_2.a((l1_2) this.c, (JSONObject) this.d);
                return;
            case 4:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.c;
                DecoderCounters decoderCounters = (DecoderCounters) this.d;
                // The empty synchronized block takes and releases the counters' monitor, which
                // makes writes done under that lock by other threads visible here before the
                // counters are handed on.
                synchronized (decoderCounters) {
                }
                // The listener is read from the dispatcher's member named "listener" through
                // PrivateMembers, then called directly on this thread.
                VideoRendererEventListener videoRendererEventListener = PrivateMembers.get(eventDispatcher, "listener");
                int ignored = Util.SDK_INT;
                videoRendererEventListener.onVideoDisabled(decoderCounters);
                return;
            case 5:
                // Kind 5 passes a Runnable and a CountDownLatch, in that order, to the thread
                // manager.
                IronSourceThreadManager.b((Runnable) this.c, (CountDownLatch) this.d);
                return;
            case 6:
                lq_2.b((dq_2) this.c, (IronSourceError) this.d);
                return;
            // Kinds 7 and above land here; a_2 is the imported inmobi controller class, with a
            // JSONObject as second argument.
            default:
                a_2.a((a_2) this.c, (JSONObject) this.d);
                return;
        }
    }
}
