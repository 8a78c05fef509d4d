/*
 * Copies a bookmark's address, name and time added into a list row. Identity rests on the address
 * alone, while equalsContent compares all three fields.
 */
package com.norvofen.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Objects;

/** A bookmark as a row of the bookmark list. */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        this.url = bookmark.url;
        this.name = bookmark.name;
        this.dateAdded = bookmark.dateAdded;
    }

    public boolean equalsContent(BrowserBookmarkItem other) {
        return other != null && url.equals(other.url) && Objects.equals(name, other.name) && dateAdded == other.dateAdded;
    }

    /**
     * Two rows are the same item when their addresses match, even if the name or time differs;
     * hashCode uses the same address, so the two agree.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
