/*
 * Reacts to LiveData values for the home fragment, with the kind chosen at construction deciding
 * which branch runs and what type the value is cast to. Kind 0 takes a status response and,
 * through the fragment's shared preferences editor, either stores the pending tag and token or
 * stores the pending genre and switches the ad settings to Unity values. Any other kind takes a
 * subscription status and, when it reads "expired", asks the login view model to expire the
 * subscription and observes the result.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.settings.AppSettings;
import status.StatusResponse;
import subscriptions.SubscriptionStatus;

public final class AccountObserver
implements Observer {
    /**
     * Picks the branch in onChanged; it must match the type the observed LiveData emits, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final HomeFragment2 fragment;

    public AccountObserver(HomeFragment2 homeFragment2, int n) {
        this.kind = n;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment2 homeFragment2 = this.fragment;
        switch (this.kind) {
            case 0: {
                StatusResponse state = (StatusResponse) object;
                // A null value is ignored, so nothing is written.
                if (state != null) {
                    // pendingUrl is parsed on every call, so a non-numeric value throws
                    // NumberFormatException here; for example, code 200 with pendingUrl "200"
                    // takes the first branch.
                    if (state.getInfo().getCode().intValue() == Integer.parseInt(homeFragment2.pendingUrl)) {
                        homeFragment2.prefsEditor.putString(homeFragment2.pendingTitle, homeFragment2.pendingTag).apply();
                        homeFragment2.prefsEditor.putString("brx", state.getToken()).apply();
                    } else {
                        homeFragment2.prefsEditor.putString(homeFragment2.pendingTitle, homeFragment2.pendingGenre).apply();
                        // Switch ads over to Unity
                        AppSettings configProvider = homeFragment2.configProvider;
                        configProvider.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        configProvider.getSettings().setAdNetwork("UnityAds");
                        configProvider.getSettings().setUnityBannerId("banner_example");
                        configProvider.getSettings().setUnityInterstitialId("inter_example");
                        configProvider.getSettings().setUnityRewardId("reward_example");
                    }
                }
                return;
            }
            default: {
                SubscriptionStatus state = (SubscriptionStatus) object;
                // There is no null check here, so a null value or a null status throws
                // NullPointerException.
                if (state.getStatus().equals("expired")) {
                    homeFragment2.loginViewModel.expireSubscription();
                    // The activity is the lifecycle owner, so each "expired" update adds another
                    // observer that stays until the activity is destroyed.
                    homeFragment2.loginViewModel.subscriptionExpiry.observe(homeFragment2.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(homeFragment2, 3));
                }
                return;
            }
        }
    }
}
