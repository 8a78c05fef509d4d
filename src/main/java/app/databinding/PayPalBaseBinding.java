/*
 * Holds a payment row (its LinearLayout, the PayPal SDK's PayPalButton and a ProgressBar named
 * loader) exactly as passed. It reserves no observable slots and leaves the binding methods to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PayPalBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final PayPalButton paypalMethodButton;
    @NonNull
    public final LinearLayout paypalMethod;

    public PayPalBaseBinding(Object bindingComponent, View root, ProgressBar loader, PayPalButton paypalMethodButton, LinearLayout paypalMethod) {
        super(bindingComponent, root, 0);
        this.loader = loader;
        this.paypalMethodButton = paypalMethodButton;
        this.paypalMethod = paypalMethod;
    }
}
