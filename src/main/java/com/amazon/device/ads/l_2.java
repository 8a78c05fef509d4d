/*
 * Holds an id and a target and, when run, performs the one action that id selects. Case 4 starts a
 * signature check: it sends the app signature through the owner's API service on the io scheduler
 * and delivers the result on the main thread. Case 3 signals initialization complete to a
 * listener, and the remaining cases forward the target to static methods.
 */
package com.amazon.device.ads;

import com.inmobi.media.d6_2;
import com.ironsource.dq_2;
import com.ironsource.lq_2;
import com.renlarix.sdk.AdRendererContainer;
import com.norvofen.EasyPlexApp;
import com.unity3d.ads.IUnityAdsInitializationListener;

import io.reactivex.schedulers.Schedulers;

import remote.SignatureCheck;
import remote.SignatureCheckObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class l_2 implements Runnable {

  public final int b;
  public final Object c;

  public l_2(Object obj, int id) {
    this.b = id;
    this.c = obj;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        DTBAdMRAIDBannerController.m((DTBAdMRAIDBannerController) this.c);
        return;
      case 1:
        lq_2.c((dq_2) this.c);
        return;
      case 2:
        AdRendererContainer.a((AdRendererContainer) this.c);
        return;
      case 3:
        ((IUnityAdsInitializationListener) this.c).onInitializationComplete();
        return;
      case 4:
        SignatureCheck signatureCheck = (SignatureCheck) this.c;
        // The observer is built with this SignatureCheck, which ties the response back to it.
        signatureCheck.owner.repository.apiService.checkSignature(EasyPlexApp.getSignature()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignatureCheckObserver(signatureCheck));
        return;
      case 5:
        d6_2.a((d6_2) this.c);
        return;
      // Every id above 5 reaches this case.
      default:
        io.bidmachine.analytics.tracker.a_2.a((io.bidmachine.analytics.tracker.a_2) this.c);
        return;
    }
  }
}
