package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

/**
 * Event listener shared by two screens; {@link #a} selects which handler runs
 * for the target held in {@link #b}.
 */
public final class q0_2 implements com.paypal.pyplcheckout.common.events.EventListener {
    public final int a;
    public final Object b;

    public q0_2(Object target, int caseIndex) {
        this.b = target;
        this.a = caseIndex;
    }

    @Override
    public final void onEvent(final com.paypal.pyplcheckout.common.events.EventType eventType, final com.paypal.pyplcheckout.common.events.ResultData resultData) {
        // Case 0 routes the event to the shipping view; every other index goes to the user view
        // model. A mismatched target fails the cast.
        switch (a) {
            case 0: ShippingView.l((ShippingView) b, eventType, resultData); break;
            default: UserViewModel.d((UserViewModel) b, eventType, resultData); break;
        }
    }

}
