/*
 * Click listener whose single handled kind, 2, asks the player to show its channel list, and any
 * other kind throws IllegalStateException on click.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 2: the player's movies panel loads its list again.
 */
public final class i0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public i0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // This is the same showChannels call that a kind 2 click of the home custom-views
                // a_2 makes.
                player.showChannels();
                break;
            }
            default:
                throw new IllegalStateException("i0_2 kind " + kind);
        }
    }
}
