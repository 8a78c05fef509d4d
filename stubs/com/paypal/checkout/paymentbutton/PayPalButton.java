// Stand-in for the PayPal Checkout SDK (not available here): the "Pay with PayPal" button.
// There is no PayPal checkout here: a press hands the listener given to setup an approval at once,
// and capturing that order fails (OrderActions), so nothing is paid.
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
        setOnClickListener(v -> {
            if (onApprove != null) {
                onApprove.onApprove(new com.paypal.checkout.approve.Approval(new com.paypal.checkout.order.OrderActions("stand-in-order")));
            }
        });
    }

    /** Registers who is told when the buyer approves the order. */
    public void setup(com.paypal.checkout.approve.OnApprove onApprove) {
        this.onApprove = onApprove;
    }

    private com.paypal.checkout.approve.OnApprove onApprove;
}
