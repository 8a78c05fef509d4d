/*
 * Adapts event-bus callbacks for three receivers: the constructor stores a receiver and an integer
 * selector, and onEvent casts the receiver and passes the event type and result data to the static
 * handler that selector picks.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.view.KeyEvent;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

public final class a_2 implements EventListener {

	public final int a;
	public final KeyEvent.Callback b;

	public a_2(KeyEvent.Callback callback, int i) {
		this.a = i;
		this.b = callback;
	}

	@Override
	public final void onEvent(EventType eventType, ResultData resultData) {
		switch (this.a) {
			case 0:
				PYPLHomeActivity.K((PYPLHomeActivity) this.b, eventType, resultData);
				return;
			case 1:
				PayPalExpandedCartDetails.g((PayPalExpandedCartDetails) this.b, eventType, resultData);
				return;
			// Every selector other than 0 and 1 lands here, so b must then be a ShippingView or
			// the cast throws ClassCastException.
			default:
				ShippingView.e((ShippingView) this.b, eventType, resultData);
				return;
		}
	}
}
