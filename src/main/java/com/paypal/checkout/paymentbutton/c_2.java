/*
 * One click listener class serves three screens, chosen by kind at construction. On click, target
 * is cast to the type that kind expects, so a mismatched target fails only when clicked.
 */
package com.paypal.checkout.paymentbutton;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 2: the player's anime panel closes. Kind 3: a dialog closes.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((EasyPlexMainPlayer) target).binding.seriesPanel.setVisibility(View.GONE);
                break;
            case 3:
                ((Dialog) target).dismiss();
                break;
            // Starts the splash screen, then finishes the payment screen, so pressing back from
            // the splash does not return to payment.
            case 1: {
                // Payment's success dialog: start watching from the app's start.
                com.norvofen.ui.payment.Payment payment = (com.norvofen.ui.payment.Payment) target;
                payment.startActivity(new android.content.Intent(payment, com.norvofen.ui.splash.SplashActivity.class));
                payment.finish();
                break;
            }
            default:
                // An unknown kind is caught only at click time, not when the listener is built.
                throw new IllegalStateException("c_2 kind " + kind);
        }
    }
}
