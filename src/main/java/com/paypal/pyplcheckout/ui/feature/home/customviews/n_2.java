package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

/**
 * Event listener shared by two screens; {@link #a} selects which handler runs
 * for the target held in {@link #b}.
 */
public final class n_2 implements com.paypal.pyplcheckout.common.events.EventListener {
    public final int a;
    public final Object b;

    public n_2(Object target, int caseIndex) {
        this.b = target;
        this.a = caseIndex;
    }

    @Override
    public final void onEvent(final com.paypal.pyplcheckout.common.events.EventType eventType, final com.paypal.pyplcheckout.common.events.ResultData resultData) {
        // Case 0 routes the event to the conversion view; every other index goes to the view
        // model. The target's type must match, or the cast fails.
        switch (a) {
            case 0: PayPalCryptoCurrencyConversionView.c((PayPalCryptoCurrencyConversionView) b, eventType, resultData); break;
            default: MainPaysheetViewModel.j((MainPaysheetViewModel) b, eventType, resultData); break;
        }
    }

}
