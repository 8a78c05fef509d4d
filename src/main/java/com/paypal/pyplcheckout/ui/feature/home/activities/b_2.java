/*
 * Stateless EventListener that hands every event type and result data straight to a static handler
 * on the home activity, with no receiver instance.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class b_2 implements EventListener {
	@Override // com.paypal.pyplcheckout.common.events.EventListener
	public final void onEvent(EventType eventType, ResultData resultData) {
		PYPLHomeActivity.I(eventType, resultData);
	}
}
