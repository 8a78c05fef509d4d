// Stand-in for Stripe's payment-methods list internals (R8-named, not in any public API) that the
// first commit's merged listener app/player/ui2/OptionClickListener reaches in its kind-1 branch
// (removing a payment method from the list).
package tn;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f2_2 {

    /** The list the dialog removes a payment method from. */
    public Adapter b;

    /** The last customer-session result (a failure or a session). */
    public Object d;

    /** Told about a payment method once it has been removed. */
    public Function1<PaymentMethod, Unit> f;

    /** Reached when a customer session is present; the stand-in has nothing to do there. */
    public static void a_2() {
    }

    /** The payment methods shown in the list. */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final List<PaymentMethod> m = new ArrayList<>();

        /** The position of the method in {@link #m}, or null when it is not there. */
        public Integer f(PaymentMethod paymentMethod) {
            int index = m.indexOf(paymentMethod);
            return index < 0 ? null : index;
        }
    }
}
