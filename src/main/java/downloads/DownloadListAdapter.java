/*
 * Keeps its own copy of the rows and a set of selected download ids. submitList replaces the rows
 * and drops any selection whose download is gone. Each selection change reports the new count to
 * the listener and redraws every row. Each bind sets a row's text, progress, pause icon, menu and
 * click handlers from its status code.
 */
package downloads;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lists.ItemList;
import status.StatusCode;

/**
 * The download list: a row per download (name, state, progress, pause/resume). A long press starts
 * selecting rows; while rows are selected a click toggles a row.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(@NonNull DownloadItem item);

        void onItemPauseClicked(@NonNull DownloadItem item);

        /** A row's menu choice (menu item id). */
        void onItemClick(int menuId, @NonNull DownloadItem item);

        void onSelectionChanged(int selectedCount);
    }

    /**
     * Replaced wholesale by submitList; adapter positions index into this list.
     */
    private final List<DownloadItem> items = new ArrayList<>();
    /**
     * Holds ids rather than items, so a selection follows a download across refreshed item objects
     * and reordering.
     */
    private final Set<UUID> selected = new LinkedHashSet<>();
    public final ItemClickListener listener;

    public DownloadListAdapter(@NonNull ItemClickListener listener) {
        this.listener = listener;
    }

    public void submitList(@NonNull List<DownloadItem> list) {
        items.clear();
        items.addAll(list);
        List<UUID> present = new ArrayList<>();
        for (DownloadItem item : list) {
            present.add(item.info.id);
        }
        // The listener hears only when retainAll really removed ids: with A and B selected and a
        // new list holding only B, it is told 1.
        if (selected.retainAll(present)) {
            listener.onSelectionChanged(selected.size());
        }
        // Every row is redrawn; there is no diffing.
        notifyDataSetChanged();
    }

    public boolean isSelecting() {
        // Selecting is simply a non-empty selection; it ends once the last row is toggled off.
        return !selected.isEmpty();
    }

    /** Adds the selected downloads to the given list. */
    public void collectSelected(@NonNull ItemList<Object> out) {
        // Walks rows in list order, so the output follows display order, not the order of
        // selecting.
        for (DownloadItem item : items) {
            if (selected.contains(item.info.id)) {
                out.add(item);
            }
        }
    }

    public void clearSelection() {
        selected.clear();
        listener.onSelectionChanged(0);
        notifyDataSetChanged();
    }

    public void selectOnly(@NonNull DownloadItem item) {
        selected.clear();
        selected.add(item.info.id);
        listener.onSelectionChanged(selected.size());
        notifyDataSetChanged();
    }

    private void toggle(DownloadItem item) {
        // remove returns false when the id was absent, so one call deselects a selected row or
        // selects an unselected one.
        if (!selected.remove(item.info.id)) {
            selected.add(item.info.id);
        }
        listener.onSelectionChanged(selected.size());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;
        final ProgressBar progress;
        final ImageButton pause;
        final ImageButton menu;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.download_item_name);
            status = itemView.findViewById(R.id.download_item_status);
            progress = itemView.findViewById(R.id.download_item_progress);
            pause = itemView.findViewById(R.id.download_item_pause);
            menu = itemView.findViewById(R.id.download_item_menu);
        }

        void bind(@NonNull DownloadItem item) {
            name.setText(item.info.fileName);
            int code = item.info.statusCode;
            // A total of zero or less shows as "?".
            String size = item.info.totalBytes > 0 ? Formatter.formatFileSize(itemView.getContext(), item.info.totalBytes) : "?";
            String done = Formatter.formatFileSize(itemView.getContext(), item.downloadedBytes);
            String text;
            // The checks run in order: success, error, paused, pending, and anything else counts
            // as running.
            if (StatusCode.isSuccess(code)) {
                text = itemView.getContext().getString(R.string.download_status_finished, size);
            } else if (StatusCode.isError(code)) {
                // Falls back to the numeric code when the download has no message.
                text = itemView.getContext().getString(R.string.download_error_fmt, item.info.statusMsg != null ? item.info.statusMsg : String.valueOf(code));
            } else if (code == StatusCode.STATUS_PAUSED) {
                text = itemView.getContext().getString(R.string.download_status_paused, done, size);
            } else if (StatusCode.isPending(code)) {
                text = itemView.getContext().getString(R.string.pending);
            } else {
                text = itemView.getContext().getString(R.string.download_status_running, done, size);
            }
            status.setText(text);
            // Finished rows hide both the progress bar and the pause button.
            boolean finished = StatusCode.isFinished(code);
            progress.setVisibility(finished ? View.GONE : View.VISIBLE);
            int percent = item.getProgress();
            // A negative progress means unknown; only a running download shows that as
            // indeterminate, others show zero through Math.max.
            progress.setIndeterminate(percent < 0 && code == StatusCode.STATUS_RUNNING);
            progress.setProgress(Math.max(0, percent));
            pause.setVisibility(finished ? View.GONE : View.VISIBLE);
            // A paused row offers play, any other unfinished row offers pause.
            pause.setImageResource(code == StatusCode.STATUS_PAUSED ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
            pause.setOnClickListener(v -> listener.onItemPauseClicked(item));
            menu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.inflate(R.menu.download_item_popup);
                // The pause entry is hidden for finished downloads, matching the hidden pause
                // button.
                popup.getMenu().findItem(R.id.download_menu_pause).setVisible(!finished);
                popup.setOnMenuItemClickListener(new app.ui.listeners2.MultiActionHandler(listener, item));
                popup.show();
            });
            itemView.setActivated(selected.contains(item.info.id));
            itemView.setOnClickListener(v -> {
                // While any row is selected a click toggles the row instead of opening it.
                if (isSelecting()) {
                    toggle(item);
                } else {
                    listener.onItemClicked(item);
                }
            });
            itemView.setOnLongClickListener(v -> {
                // A long press always toggles, which is how selecting starts; returning true
                // consumes the press so no click follows.
                toggle(item);
                return true;
            });
        }
    }
}
