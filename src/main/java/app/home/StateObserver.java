/*
 * Reacts to LiveData values for the home fragment, with the kind chosen at construction picking
 * the branch and the type the value is cast to. Kind 0 takes a status response and, through the
 * fragment's shared editor, stores the pending tag under pendingTitle and the token under brx. Any
 * other kind takes a Stripe status and, when no days are left, asks the login view model to expire
 * the Stripe subscription and observes the result.
 */
package app.home;

import androidx.lifecycle.Observer;

import payments.StripeStatus;
import status.StatusResponse;

public final class StateObserver
implements Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public StateObserver(HomeFragment2 homeFragment2, int n) {
        this.kind = n;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment2 homeFragment2 = this.fragment;
        switch (this.kind) {
            case 0: {
                // There is no null check, so a null value throws NullPointerException at getInfo.
                StatusResponse state = (StatusResponse) object;
                if (state.getInfo().getCode().intValue() == Integer.parseInt(homeFragment2.pendingUrl)) {
                    homeFragment2.prefsEditor.putString(homeFragment2.pendingTitle, homeFragment2.pendingTag).apply();
                    homeFragment2.prefsEditor.putString("brx", state.getToken()).apply();
                } else {
                    homeFragment2.prefsEditor.putString(homeFragment2.pendingTitle, homeFragment2.pendingTag).apply();
                    homeFragment2.prefsEditor.putString("brx", state.getToken()).apply();
                }
                return;
            }
            default: {
                StripeStatus state = (StripeStatus) object;
                // Zero or negative days count as expired; a null daysLeft throws
                // NullPointerException on unboxing.
                if (state.getDaysLeft().intValue() <= 0) {
                    homeFragment2.loginViewModel.expireStripeSubscription();
                    // Each expiring update adds another observer, tied to the activity's
                    // lifecycle.
                    homeFragment2.loginViewModel.stripeExpiry.observe(homeFragment2.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(homeFragment2, 7));
                }
                return;
            }
        }
    }
}
