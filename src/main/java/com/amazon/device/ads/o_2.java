/*
 * Dispatches on an id supplied at construction to one deferred action on the stored target: a
 * static helper, a Kotlin Function0, or collapsing a toolbar's expanded action view.
 */
package com.amazon.device.ads;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.sg_2;
import com.ironsource.i6_2;
import com.ironsource.qg_2;
import com.ironsource.ws_2;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Runnable {

  public final int b;
  public final Object c;

  public o_2(Object obj, int id) {
    this.b = id;
    this.c = obj;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) this.c);
        return;
      case 1:
        sg_2.s((sg_2) this.c);
        return;
      case 2:
        i6_2.d((i6_2) this.c);
        return;
      case 3:
        ws_2.b((qg_2) this.c);
        return;
      // The target is a no-argument Kotlin function, and its return value is ignored.
      case 4:
        ((Function0) this.c).invoke();
        return;
      // Any id above 4 lands here, and a null target does nothing.
      default:
        Toolbar presenter = (Toolbar) this.c;
        androidx.appcompat.view.menu.MenuItemImpl menuItem = null;
        if (presenter != null) {
          presenter.collapseActionView();
        }
        if (menuItem != null) {
          menuItem.collapseActionView();
        }
        return;
    }

  }
}
