/*
 * Click listener that, for kind 3, opens a title-less dialog on the home fragment's activity
 * asking whether to cancel the subscription. Confirm goes to a PaymentConfirmListener given the
 * fragment, the argument as a UserAuthInfo and the dialog, and close goes to a
 * DialogDismissListener of kind 0. Other kinds do nothing.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;

import app.favorites.DialogDismissListener;
import app.home.HomeFragment2;
import app.home.PaymentConfirmListener;

/**
 * Merged click handlers, picked by kind: 3 the drawer's membership header of a subscribed user,
 * which asks to confirm cancelling the subscription (PaymentConfirmListener on confirm).
 */
public final class d_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * The argument must be a UserAuthInfo, and a wrong type fails only when the dialog is built on
     * click.
     */
    public final Object argument;

    public d_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            HomeFragment2 fragment = (HomeFragment2) target;
            Dialog dialog = new Dialog(fragment.requireActivity());
            // The window feature has to be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_cancel_subscription);
            ((TextView) dialog.findViewById(R.id.cancel_subscription_text)).setText(R.string.cancel_subscription_question);
            dialog.findViewById(R.id.bt_confirm).setOnClickListener(
                    new PaymentConfirmListener(fragment, (UserAuthInfo) argument, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
        }
    }
}
