/*
 * Dispatches on an id supplied at construction to one action on the stored target, each case
 * casting it to the type that id expects. Case 8 executes a DeferredTask, and the other cases
 * forward the target to static methods.
 */
package com.amazon.device.ads;

import com.applovin.impl.kb_2;
import com.applovin.impl.yp_2;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.od_2;
import com.ironsource.hj_2;
import com.ironsource.o3_2;
import com.renlarix.sdk.AdmCacheMonitor;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.wortise.ads.rewarded.modules.b_2;

import tasks.DeferredTask;

public final class r_2 implements Runnable {

  /**
   * Any value outside 0 to 8 selects the default case, so the target must then be the type that
   * case casts to.
   */
  public final int b;
  public final Object c;

  public r_2(Object obj, int id) {
    this.b = id;
    this.c = obj;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        DTBAdMRAIDController.c((DTBAdMRAIDController) this.c);
        return;
      case 1:
        kb_2.a((kb_2) this.c);
        return;
      case 2:
        // The target here is the nested b_2 type of yp_2, not yp_2 itself.
        yp_2.h((yp_2.b_2) this.c);
        return;
      case 3:
        o3_2.e((hj_2) this.c);
        return;
      case 4:
        AdmCacheMonitor.c((AdmCacheMonitor) this.c);
        return;
      case 5:
        VastAdRenderer.h((VastAdRenderer) this.c);
        return;
      case 6:
        b_2.a((b_2) this.c);
        return;
      case 7:
        // The static method belongs to the nested a_2$f class but takes the outer a_2 as its
        // argument.
        a_2$f.b((a_2) this.c);
        return;
      case 8:
        ((DeferredTask) this.c).execute();
        return;
      default:
        od_2.a((od_2) this.c);
        return;
    }

  }
}
