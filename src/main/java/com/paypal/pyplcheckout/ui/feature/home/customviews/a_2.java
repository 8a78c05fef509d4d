/*
 * Click listener whose kind picks one of three actions: kind 2 shows the player's channel list,
 * kind 3 opens the trending media list from the home fragment, and kind 1 goes back to the splash
 * screen from the PayPal payment screen. Unknown kinds throw IllegalStateException.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 2: the player's series panel loads its list again.
 * H: kind 3 the home trending row's "view all".
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.showChannels();
                break;
            }
            case 3:
                {
                    app.home.HomeFragment2 fragment = (app.home.HomeFragment2) target;
                    // The list is keyed by the string trending, titled with the localized trending
                    // text, and fed by the fragment's data source and repository.
                    app.paging2.ViewUtils.openMediaList(fragment.requireActivity(), "trending",
                            fragment.getString(com.norvofen.R.string.trending), fragment.dataSource, fragment.appRepository);
                }
                break;
            case 1: {
                // PaymentPaypal's success dialog: start watching from the app's start.
                com.norvofen.ui.payment.PaymentPaypal paypal = (com.norvofen.ui.payment.PaymentPaypal) target;
                paypal.startActivity(new android.content.Intent(paypal, com.norvofen.ui.splash.SplashActivity.class));
                // Finishing after the splash activity starts takes the payment screen off the back
                // stack.
                paypal.finish();
                break;
            }
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
