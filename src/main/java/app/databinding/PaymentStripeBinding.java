/*
 * Exposes the views of the Stripe card payment screen to the code that runs the payment, each
 * found by id once in the constructor. The card form row and the failure row are held as separate
 * layouts. Nothing is data-bound, so the overrides report no pending work, accept no variable and
 * apply nothing.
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
import com.stripe.android.view.CardInputWidget;

/**
 * Views of the Stripe payment (activity_payment_stripe): the plan, the card form, the failure
 * row and the progress.
 */
public class PaymentStripeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView planPrice;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final CardInputWidget cardInput;
    @NonNull
    public final LinearLayout submitButton;
    @NonNull
    public final LinearLayout failedLayout;
    @NonNull
    public final LinearLayout retryButton;
    @NonNull
    public final ProgressBar loadingView;

    public PaymentStripeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.payment_back);
        planName = root.findViewById(R.id.payment_plan_name);
        planPrice = root.findViewById(R.id.payment_plan_price);
        paymentLayout = root.findViewById(R.id.payment_card_layout);
        // The view must be a Stripe CardInputWidget, because the assignment casts the found view
        // and any other class there throws ClassCastException.
        cardInput = root.findViewById(R.id.payment_card_input);
        submitButton = root.findViewById(R.id.payment_submit);
        failedLayout = root.findViewById(R.id.payment_failed_layout);
        retryButton = root.findViewById(R.id.payment_retry);
        // Held here as loadingView, although the id and type match the progressBar field of the
        // other payment bindings.
        loadingView = root.findViewById(R.id.loader);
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
        // Any variable id is refused with false, since this layout has no variables.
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
