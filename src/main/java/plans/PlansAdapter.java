/*
 * Binds each Plan to an item_plan row showing its name, its price followed by its currency, and
 * its pack duration. A tap starts the Payment activity with the plan's id, name and price as the
 * extras plan_id, plan_name and plan_price. The plans list is a public field filled from outside.
 */
package plans;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.model.plans.Plan;
import com.norvofen.ui.payment.Payment;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppSettings;

/**
 * The subscription plans of the plans pop-up: name, price and duration; a tap opens the payment
 * screen for the plan.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanHolder> {

    public List<Plan> plans = new ArrayList<>();
    public AppSettings settingsManager;

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        // For example, price 9.99 with currency USD shows "9.99 USD". A missing currency becomes
        // an empty string, which leaves "9.99 " with a trailing space.
        holder.price.setText(plan.getPrice() + " " + (plan.getCurrency() == null ? "" : plan.getCurrency()));
        holder.duration.setText(plan.getPackDuration());
        // The lambda captures this plan, so each rebind of a recycled row installs a fresh
        // listener for the plan now shown.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), Payment.class);
            intent.putExtra("plan_id", plan.getId());
            intent.putExtra("plan_name", plan.getName());
            intent.putExtra("plan_price", plan.getPrice());
            // Uses the tapped view's context, so the adapter needs no activity reference of its
            // own.
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return plans == null ? 0 : plans.size();
    }

    public static final class PlanHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final TextView duration;

        public PlanHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
            duration = itemView.findViewById(R.id.plan_duration);
        }
    }
}
