package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;

/**
 * Merged app observers. Kind 1: the details of the anime episode playing fill the player's details panel.
 * H: kind 2 the home's PayPal subscription status (AccountObserver kind 1).
 */
public final class l_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                Episode item = (Episode) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (item != null) {
                    player.binding.detailsTitle.setText(item.getName());
                    player.binding.detailsOverview.setText(item.getOverview());
                }
                break;
            }
            case 2:
                new app.home.AccountObserver((app.home.HomeFragment2) target, 1).onChanged(value);
                break;
            default:
                throw new IllegalStateException("l_2 kind " + kind);
        }
    }
}
