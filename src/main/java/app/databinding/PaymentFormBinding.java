/*
 * Holds the Stripe card entry widget, its container, a progress bar and the submit button of a
 * payment form as final fields. With zero local observable fields it binds no expressions and only
 * gives typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class PaymentFormBinding extends ViewDataBinding {
    @NonNull
    public final CardInputWidget cardInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button submitButton;

    /**
     * Callers pass views in card input, container, progress, submit order.
     */
    public PaymentFormBinding(Object _bindingComponent, View _root, CardInputWidget cardInput2, LinearLayout container2, ProgressBar progress2, Button submitButton2) {
        super(_bindingComponent, _root, 0);
        this.cardInput = cardInput2;
        this.container = container2;
        this.progress = progress2;
        this.submitButton = submitButton2;
    }
}
