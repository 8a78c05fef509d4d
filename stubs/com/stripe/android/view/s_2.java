// Stand-in for the Stripe Android SDK (not available here): the list of saved payment methods (R8-renamed in the shrunk build).
// m: the methods, n: id of the selected one, o: the listener, r: what the "add a card" row hands
// the listener.
package com.stripe.android.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class s_2 extends RecyclerView.Adapter<s_2.b_2.d_2> {
    public final List<PaymentMethod> m = new ArrayList<>();
    public String n;
    public Listener o;
    public Object r;

    public PaymentMethod e(int position) {
        return m.get(position);
    }

    /** Position of paymentMethod, or null when it is not in the list. */
    public Integer f(PaymentMethod paymentMethod) {
        int index = m.indexOf(paymentMethod);
        return index < 0 ? null : index;
    }

    @Override
    public b_2.d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new b_2.d_2(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(b_2.d_2 holder, int position) {
        PaymentMethod method = m.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(method.b);
        view.setSelected(method.b != null && method.b.equals(n));
    }

    @Override
    public int getItemCount() {
        return m.size();
    }

    public interface Listener {
        void a(Object addCardArgs);

        void b(PaymentMethod paymentMethod);

        void c();
    }

    public static final class b_2 {
        private b_2() {
        }

        public static final class d_2 extends RecyclerView.ViewHolder {
            public d_2(TextView itemView) {
                super(itemView);
            }
        }
    }
}
