/*
 * Gives the code for the PayPal checkout screen typed access to its six views, each found by id
 * once in the constructor. Nothing is bound through data binding, so every override below is
 * empty, reports no pending work or accepts no variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norvofen.R;
import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Views of the PayPal payment (activity_payment_paypal): the plan, the PayPal button and the
 * pay button.
 */
public class PaymentPaypalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView planPrice;
    @NonNull
    public final PayPalButton paypalButton;
    @NonNull
    public final LinearLayout submitButton;
    @NonNull
    public final ProgressBar progressBar;

    public PaymentPaypalBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.payment_back);
        planName = root.findViewById(R.id.payment_plan_name);
        planPrice = root.findViewById(R.id.payment_plan_price);
        // The view with this id must be a PayPalButton, because the result is assigned to that
        // type and a view of any other class throws ClassCastException here.
        paypalButton = root.findViewById(R.id.payment_paypal_button);
        submitButton = root.findViewById(R.id.payment_submit);
        // This binding uses the same loader id as the other payment bindings, so each of those
        // layouts holds its own progress bar under that one id.
        progressBar = root.findViewById(R.id.loader);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
