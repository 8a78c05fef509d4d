package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows report a tap as the tapped position (ClickActionListener's default kind).
 */
public abstract class ClickAdapter extends RecyclerView.Adapter<ClickAdapter.Holder> {

    /** Told which row was chosen; RecyclerView.NO_POSITION when the row is no longer bound. */
    public abstract void onItemSelected(int position);

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
