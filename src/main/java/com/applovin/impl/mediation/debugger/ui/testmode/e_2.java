/*
 * On each click the stored target is cast by kind and called into; kind 2 expects an
 * EasyPlexMainPlayer and calls its hideDetailsLayout.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 2: the player's details panel closes.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind throws IllegalStateException, and a target of the wrong type fails with a
        // ClassCastException, both only at click time.
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.hideDetailsLayout();
                break;
            }
            default:
                throw new IllegalStateException("e_2 kind " + kind);
        }
    }
}
