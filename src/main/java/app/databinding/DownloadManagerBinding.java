/*
 * Binds a download-list screen in three steps: it locates the views of an inflated layout, hands
 * them to its base class, and on each rebind sets the list's bottom padding to fab_margin plus
 * fab_size. Construction first has mapBindings fill a slot array, then clears binding tags,
 * registers on the root and marks the binding dirty. requestRebind later leads to executeBindings,
 * which reads and clears the dirty bits under the object's lock before touching any view.
 * Variables and observed field changes play no part.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

public final class DownloadManagerBinding extends DownloadManagerBindingBase {

    /**
     * Maps layout view ids to slot indices 2 to 9 in the array that mapBindings fills. Slots 0 and
     * 1 are absent, so those two views are found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_tab_layout, 2);
        sViewsWithIds.put(R.id.tabs_scroll_view, 3);
        sViewsWithIds.put(R.id.tabs_container, 4);
        sViewsWithIds.put(R.id.empty_view_download_list, 5);
        sViewsWithIds.put(R.id.fragment_title_download_completed, 6);
        sViewsWithIds.put(R.id.fragment_title_download_queue, 7);
        sViewsWithIds.put(R.id.message_completed_downloads_empty, 8);
        sViewsWithIds.put(R.id.message_queue_downloads_empty, 9);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 means the padding must be recomputed. Starting with all bits set keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DownloadManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9. The private constructor casts each slot to the type its
        // base class expects, so a layout with a different view type at an index fails here with
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DownloadManagerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root
                , (com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[3]
                );
        CardView customTabLayout = (CardView) bindings[2];
        // Slots 0 and 1 were located by tag; the tag is cleared once the view has been captured.
        this.downloadList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the padding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step matters: an invalidateAll that arrives
        // during the view work sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            View list = this.downloadList;
            float fabSize = list.getResources().getDimension(R.dimen.fab_size);
            float bottomPadding = this.downloadList.getResources().getDimension(R.dimen.fab_margin) + fabSize;
            // round to whole pixels, but keep a non-zero size at least one pixel away from zero
            int pixels = (int) (0.5F + bottomPadding);
            if (pixels == 0) {
                if (bottomPadding == 0.0F) {
                    pixels = 0;
                } else if (bottomPadding > 0.0F) {
                    pixels = 1;
                } else {
                    pixels = -1;
                }
            }
            // Only the bottom edge changes; the other three paddings are read back from the view,
            // so values set by the layout survive repeated passes.
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), pixels);
        }
    }
}
