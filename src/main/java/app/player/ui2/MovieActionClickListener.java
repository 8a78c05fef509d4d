/*
 * One click listener class serves two actions, chosen by the action code given at construction.
 * Action 0 opens SettingsActivity from a MovieListAdapter row and dismisses a dialog. Any other
 * code shows the bookmark popup menu. The tag and extra fields are untyped and cast per action, so
 * callers must pass the matching types or onClick throws ClassCastException.
 */
package app.player.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import bookmarks.BookmarkListAdapter;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.norvofen.ui.settings.SettingsActivity;

import androidx.appcompat.widget.PopupMenu;

public final class MovieActionClickListener implements View.OnClickListener {

    /**
     * For action 0 this is a MovieListAdapter.MovieViewHolder; for any other action it is a
     * BookmarkListAdapter.BookmarkViewHolder.
     */
    public final Object tag;
    /**
     * For action 0 this is the Dialog to dismiss; for any other action it is the
     * BrowserBookmarkItem handed to the popup's item listener.
     */
    public final Object extra;
    public final int    action;

    public MovieActionClickListener(final int action, final Object tag, final Object extra) {
        this.action = action;
        this.tag    = tag;
        this.extra  = extra;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) this.tag;
                MovieListAdapter adapter = holder.getOuter();
                Intent           intent  = new Intent(adapter.context, SettingsActivity.class);
                adapter.context.startActivity(intent);
                Dialog dialog = (Dialog) this.extra;
                dialog.dismiss();
            }
            break;

            // The popup is anchored to the clicked view, and its menu clicks go to a listener
            // built from the bookmark holder and item.
            default: {
                Context context = v.getContext();
                PopupMenu popup = new PopupMenu(context, v);
                popup.inflate(R.menu.browser_bookmark_popup);
                popup.setOnMenuItemClickListener(new com.google.firebase.remoteconfig.internal.e_2((BookmarkListAdapter.BookmarkViewHolder) this.tag, (BrowserBookmarkItem) this.extra));
                popup.show();
            }
            break;
        }
    }
}
