/*
 * Dispatches on an id supplied at construction to one deferred UI action on the stored target.
 * Case 6 runs a measure-and-layout pass on a view and then a semantics change check, each in its
 * own Trace section, and clears flag G at the end. The default case adjusts the first image button
 * in a HomeFragment2 toolbar.
 */
package com.amazon.device.ads;

import android.os.Trace;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.compose.ui.platform.a_2;
import androidx.compose.ui.platform.d_2;

import com.criteo.publisher.model.f_2;
import com.inmobi.media.h2_2$b_2$a;
import com.ironsource.oh_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import app.home.HomeFragment2;

import layout.MeasureConstants;

import kotlin.Unit;

public final class z_2 implements Runnable {

  public final int b;
  public final Object c;

  public z_2(Object obj, int id) {
    this.b = id;
    this.c = obj;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        DTBInterstitialActivity.a((DTBInterstitialActivity) this.c);
        return;
      case 1:
        com.applovin.impl.sdk.j_2.p((com.applovin.impl.sdk.j_2) this.c);
        return;
      case 2:
        f_2.a((f_2) this.c);
        return;
      case 3:
        oh_2.f((oh_2) this.c);
        return;
      case 4:
        CheckoutAnimationSequence.b((CheckoutAnimationSequence) this.c);
        return;
      case 5:
        PayPalTopBannerView.b((PayPalTopBannerView) this.c);
        return;
      case 6:
        d_2 semanticsChecker = (d_2) this.c;
        // Each try/finally pairs beginSection with endSection, so trace sections stay balanced
        // even if the traced call throws.
        Trace.beginSection("measureAndLayout");
        try {
          a_2 view = semanticsChecker.a_5;
          int mode = MeasureConstants.DEFAULT_MODE;
          view.a(true);
          Unit unit = Unit.INSTANCE;
        } finally {
          Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
          semanticsChecker.e();
        } finally {
          Trace.endSection();
        }
        // G is cleared only after both steps finish; if either one throws, it stays set.
        semanticsChecker.G = false;
        return;
      case 7:
        h2_2$b_2$a.a((WebView) this.c);
        return;
      default: {
        // Push the first image button of the toolbar down by 22dp
        HomeFragment2 fragment = (HomeFragment2) this.c;
        int index = 0;
        while (true) {
          // Children are scanned in index order and the loop returns at the first ImageButton, so
          // later buttons keep their padding; with no ImageButton it returns after the last child.
          if (index >= fragment.binding.toolbarLayout.toolbar.getChildCount()) {
            return;
          }
          View childAt = fragment.binding.toolbarLayout.toolbar.getChildAt(index);
          if ((childAt instanceof ImageButton)) {
              ImageButton button = (ImageButton) childAt;
              ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
              // applyDimension with unit 1 (TypedValue.COMPLEX_UNIT_DIP) turns 22dp into pixels,
              // for example 66 px at density 3.0; only the top padding changes.
              button.setPadding(button.getPaddingLeft(), (int) TypedValue.applyDimension(1, 22.0f, fragment.getResources().getDisplayMetrics()), button.getPaddingRight(), button.getPaddingBottom());
              // Setting the same layout params again requests a new layout for the button.
              button.setLayoutParams(marginLayoutParams);
              return;
          }
          index++;
        }
      }
    }

  }
}
