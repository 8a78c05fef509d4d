/*
 * Holds a target and an id. When run, it casts the target to the type that id selects and passes
 * it to a single static method. Ids 0 to 10 each have their own case, and any other id takes the
 * default.
 */
package com.amazon.device.ads;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1pSDK;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.inmobi.ads.controllers.b_2;
import com.inmobi.media.ab_2;
import com.ironsource.ik_2;
import com.ironsource.oh_2;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

public final class w_2 implements Runnable {

  /**
   * Fixed at construction; pairing it with a target of the wrong type fails at run time with
   * ClassCastException.
   */
  public final int b;
  public final Object c;

  public w_2(Object obj, int id) {
    this.b = id;
    this.c = obj;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        DTBAdRequest.a((DTBAdRequest) this.c);
        return;
      case 1:
        com.applovin.impl.sdk.j_2.r((com.applovin.impl.sdk.j_2) this.c);
        return;
      case 2:
        // The target is passed as an AFd1pSDK to a static method of AFb1tSDK.
        AFb1tSDK.a((AFd1pSDK) this.c);
        return;
      case 3:
        // Here the target is a GraphRequest, handed to the conversions-API web request helper.
        AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) this.c);
        return;
      case 4:
        FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) this.c);
        return;
      case 5:
        ik_2.f((ik_2) this.c);
        return;
      case 6:
        oh_2.g((oh_2) this.c);
        return;
      case 7:
        RenlaRixBannerAd.e((RenlaRixBannerAd) this.c);
        return;
      case 8:
        CheckoutAnimationSequence.e((CheckoutAnimationSequence) this.c);
        return;
      case 9:
        PayPalSnappingRecyclerView.h((PayPalSnappingRecyclerView) this.c);
        return;
      case 10:
        // This b_2 is the one imported from com.inmobi.ads.controllers, not another class of the
        // same name.
        b_2.a((b_2) this.c);
        return;
      default:
        ab_2.b((ab_2) this.c);
        return;
    }

  }
}
