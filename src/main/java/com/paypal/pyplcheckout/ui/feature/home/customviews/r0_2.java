package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

/**
 * Event listener shared by two screens; {@link #a} selects which handler runs
 * for the target held in {@link #b}.
 */
public final class r0_2 implements com.paypal.pyplcheckout.common.events.EventListener {
    public final int a;
    public final Object b;

    public r0_2(Object target, int caseIndex) {
        this.b = target;
        this.a = caseIndex;
    }

    @Override
    public final void onEvent(final com.paypal.pyplcheckout.common.events.EventType eventType, final com.paypal.pyplcheckout.common.events.ResultData resultData) {
        // Case 0 routes the event to the shipping view; every other index goes to the paysheet
        // view model. A mismatched target fails the cast.
        switch (a) {
            case 0: ShippingView.w((ShippingView) b, eventType, resultData); break;
            default: MainPaysheetViewModel.g((MainPaysheetViewModel) b, eventType, resultData); break;
        }
    }

}
