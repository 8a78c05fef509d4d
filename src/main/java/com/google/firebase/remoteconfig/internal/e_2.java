/*
 * Sends a choice made in a bookmark row's popup menu to the listener held by that row's holder,
 * along with the chosen menu item's id and the bookmark the row shows.
 */
package com.google.firebase.remoteconfig.internal;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import bookmarks.BookmarkListAdapter;

/** Merged app lambdas. (BookmarkViewHolder, item): a bookmark row's menu choice goes to the list's listener. */
public final class e_2 implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final Object payload;

    public e_2(BookmarkListAdapter.BookmarkViewHolder holder, BrowserBookmarkItem item) {
        this.target = holder;
        this.payload = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BookmarkListAdapter.BookmarkViewHolder holder = (BookmarkListAdapter.BookmarkViewHolder) target;
        holder.listener.onItemMenuClicked(menuItem.getItemId(), (BrowserBookmarkItem) payload);
        // Returning true tells PopupMenu that the click was handled, so it stops passing the click
        // on.
        return true;
    }
}
