/*
 * Holds the views of the subscription details screen, each looked up once by id when the binding
 * is built, so the screen's code can fill them and listen on them. No variables or observable
 * fields are bound, so the data-binding hooks do nothing and a rebind changes no view.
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

/**
 * Views of the subscription details (activity_payment_details): the account's plan, its
 * status and expiry, and the continue and close buttons.
 */
public class PaymentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView planPrice;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView expiry;
    @NonNull
    public final LinearLayout watchButton;
    @NonNull
    public final LinearLayout closeButton;
    @NonNull
    public final ProgressBar progressBar;

    public PaymentDetailsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // A local field count of 0 tells the base class there are no observables to watch.
        super(bindingComponent, root, 0);
        // Every id below must be in the inflated layout, since findViewById returns null for any
        // view it cannot find.
        backButton = root.findViewById(R.id.payment_back);
        planName = root.findViewById(R.id.payment_plan_name);
        planPrice = root.findViewById(R.id.payment_plan_price);
        status = root.findViewById(R.id.payment_details_status);
        expiry = root.findViewById(R.id.payment_details_expiry);
        watchButton = root.findViewById(R.id.payment_details_watch);
        closeButton = root.findViewById(R.id.payment_details_close);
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
        // Returns false for every id, so the base class refuses any attempt to assign a layout
        // variable.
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
