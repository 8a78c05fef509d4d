/*
 * Click listener whose only handled kind, 1, finishes the UserProfiles activity it holds, and any
 * other kind throws IllegalStateException on click.
 */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

import com.norvofen.ui.users.UserProfiles;

/** Merged app click handlers. Kind 1: the profile chooser's back button closes it. */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((UserProfiles) target).finish();
                break;
            default:
                // Throwing brings to light a listener built with a kind this class does not
                // handle.
                throw new IllegalStateException("b_2 kind " + kind);
        }
    }
}
