// Stand-in for the PayPal Checkout SDK (not available here): the "Pay with PayPal" button.
// There is no PayPal checkout here, so a payment started from it is never approved: the listener
// given to setup is kept but never called.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PayPalButton extends Button {
    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PayPal");
    }

    /** Registers who is told when the buyer approves the order. */
    public void setup(com.paypal.checkout.approve.OnApprove onApprove) {
        this.onApprove = onApprove;
    }

    private com.paypal.checkout.approve.OnApprove onApprove;
}
