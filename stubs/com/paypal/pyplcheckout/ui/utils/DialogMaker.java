// Stand-in for the PayPal Checkout SDK (not available here): a dialog helper holding the dialog it shows.
// p is its buttons' click handler, which closes it.
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.View;

public class DialogMaker {
    private Dialog dialog;

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void p(DialogMaker maker, View view) {
        maker.dismiss();
    }

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker maker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker maker);
    }
}
