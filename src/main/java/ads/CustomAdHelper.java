/*
 * Adapts a list of stored Notification entries to rows of a RecyclerView. setItems replaces the
 * backing list and redraws, onCreateViewHolder inflates a row into a NotificationHolder, and
 * onBindViewHolder fills the title, message and image and wires the tap. A tap wraps that row's
 * notification in a DialogItem and passes it to onItemClickListener with a null dialog.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvofen.R;
import com.norvofen.data.local.entity.Notification;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppSettings;
import items.DialogItem;

/**
 * The home screen's notifications list (the toolbar's notifications dialog): one row per stored
 * notification; a tap hands the entry to onItemClickListener.
 */
public class CustomAdHelper extends RecyclerView.Adapter<CustomAdHelper.NotificationHolder> {

    /** Told which entry of the list was chosen. */
    public interface Listener {
        /**
         * Receives the tapped row's entry wrapped in a DialogItem; this adapter always passes null
         * as the dialog.
         */
        void onDialogItem(DialogItem item, Dialog dialog);
    }

    public Context context;
    public SharedPreferences preferences;
    public AppSettings settingsManager;
    /**
     * May stay null, in which case taps do nothing; it is read at tap time, so setting it after
     * binding still takes effect.
     */
    public Listener onItemClickListener;
    public List<Notification> items = new ArrayList<>();

    public void setItems(List<Notification> items) {
        // A null argument becomes an empty list, so getItemCount and binding never dereference
        // null; a non-null list is held as given, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        // No diff is computed, so every row is rebound after any change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        Notification notification = items.get(position);
        holder.title.setText(notification.title);
        holder.message.setText(notification.message);
        // A null or empty image text uses the bundled placeholder instead of starting a load.
        if (notification.image != null && !notification.image.isEmpty()) {
            Glide.with(holder.image.getContext()).load(notification.image).centerCrop().into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_poster);
        }
        // The lambda captures this bind's notification, so rebinding a recycled row replaces the
        // listener with one for the new entry.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDialogItem(new DialogItem(notification), null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class NotificationHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView message;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in item_home_notification, or the field is null and binding
            // fails.
            image = itemView.findViewById(R.id.notification_image);
            title = itemView.findViewById(R.id.notification_title);
            message = itemView.findViewById(R.id.notification_message);
        }
    }
}
