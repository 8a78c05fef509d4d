/*
 * Abstract binding base for the bookmarks screen. It keeps the already resolved list, its
 * empty-state text, the toolbar and the root coordinator, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class BookmarksBindingBase extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView bookmarksList;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView emptyViewBookmarksList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views come in from a subclass already resolved and are stored unchanged. The 0 means
     * ViewDataBinding registers no observable fields.
     */
    public BookmarksBindingBase(Object bindingComponent, View root, EmptyRecyclerView bookmarksList, CoordinatorLayout rootLayout, TextView emptyViewBookmarksList, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.bookmarksList = bookmarksList;
        this.rootLayout = rootLayout;
        this.emptyViewBookmarksList = emptyViewBookmarksList;
        this.toolbar = toolbar;
    }
}
