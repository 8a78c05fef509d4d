/*
 * Routes an event-bus callback to one of three static handlers chosen by the integer given at
 * construction: 0 goes to the checkout-initiation activity, 1 to the home body container, and any
 * other value to the available-balance view model, each receiving the stored object cast to its
 * type plus the event data.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class f_2 implements EventListener {
	public final int a;
	public final Object b;

	public f_2(Object obj, int i) {
		this.a = i;
		this.b = obj;
	}

	@Override // com.paypal.pyplcheckout.common.events.EventListener
	public final void onEvent(EventType eventType, ResultData resultData) {
		switch (this.a) {
			case 0:
				PYPLInitiateCheckoutActivity.I((PYPLInitiateCheckoutActivity) this.b, eventType, resultData);
				return;
			case 1:
				PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) this.b, eventType, resultData);
				return;
			default:
				AvailableBalanceViewModel.g((AvailableBalanceViewModel) this.b, eventType, resultData);
				return;
		}
	}
}
