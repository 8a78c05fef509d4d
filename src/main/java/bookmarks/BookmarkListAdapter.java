/*
 * Shows bookmarks in a RecyclerView from the adapter's own copied list, one row per bookmark with
 * its name and address. submitList replaces the whole list and redraws every row. Each bind hooks
 * the row click to the listener's onItemClicked and gives the menu button a
 * MovieActionClickListener of kind 2, built from the holder and the item.
 */
package bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

/** The bookmark list: a row per bookmark, with a menu (edit, copy, share, delete). */
public class BookmarkListAdapter extends RecyclerView.Adapter<BookmarkListAdapter.BookmarkViewHolder> {

    public interface ClickListener {
        void onItemClicked(@NonNull BrowserBookmarkItem item);

        void onItemMenuClicked(int menuId, @NonNull BrowserBookmarkItem item);
    }

    /**
     * Owned copy: submitList clears and refills it, so later changes to the caller's list don't
     * reach the adapter.
     */
    private final List<BrowserBookmarkItem> items = new ArrayList<>();
    public final ClickListener listener;

    public BookmarkListAdapter(@NonNull ClickListener listener) {
        this.listener = listener;
    }

    public void submitList(@NonNull List<BrowserBookmarkItem> list) {
        items.clear();
        items.addAll(list);
        // Redraws every row with no item animations, whatever actually changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_bookmark, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView url;
        public final ImageButton menu;
        /**
         * Copied from the outer adapter when the holder is created. The adapter's field is final,
         * so this copy never goes stale.
         */
        public final ClickListener listener = BookmarkListAdapter.this.listener;

        BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bookmark_item_name);
            url = itemView.findViewById(R.id.bookmark_item_url);
            menu = itemView.findViewById(R.id.bookmark_item_menu);
        }

        void bind(@NonNull BrowserBookmarkItem item) {
            name.setText(item.name);
            url.setText(item.url);
            // Listeners are set again on every bind because recycled holders show different items.
            // The lambda captures this bind's item, so a click reports the row currently shown.
            itemView.setOnClickListener(v -> listener.onItemClicked(item));
            // The menu handler receives the holder itself along with the item; kind 2 selects its
            // behaviour.
            menu.setOnClickListener(new app.player.ui2.MovieActionClickListener(2, this, item));
        }
    }
}
