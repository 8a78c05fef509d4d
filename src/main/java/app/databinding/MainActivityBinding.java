/*
 * Concrete main-screen binding that owns an included toolbar binding and forwards lifecycle,
 * invalidation, pending checks and execution to it. Its own dirty bits are 1, set when
 * onFieldChange receives a whole-object change on local field 0, and 2, set by invalidateAll.
 * executeBindings clears both and then runs the toolbar's pending bindings, so every parent rebind
 * also reaches the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.R;

public final class MainActivityBinding extends MainBaseBinding {
    /**
     * Seven binding slots in all: slot 1 holds an include of main_toolbar_others whose binding
     * goes in slot 2, and sViewIds fills slots 3 to 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        String[] includedLayoutNames = {"main_toolbar_others"};
        sIncludes.setIncludes(1, includedLayoutNames, new int[]{2}, new int[]{R.layout.main_toolbar_others});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 3);
        sViewIds.put(R.id.custom_tab_layout, 4);
        sViewIds.put(R.id.tabs_scroll_view, 5);
        sViewIds.put(R.id.tabs_container, 6);
    }

    public MainActivityBinding(Object bindingComponent, View root, AppBarLayout appBar, LinearLayout tabsContainer, HorizontalScrollView tabsScrollView, MainToolbarBinding toolbarBinding, ViewPager2 viewPager) {
        super(bindingComponent, root, appBar, tabsContainer, tabsScrollView, toolbarBinding, viewPager);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MainToolbarBinding toolbarBinding = (MainToolbarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Also invalidates the toolbar binding, so its next execution re-binds everything, not
        // just what it had marked dirty.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock. The toolbar's pending state is read after the lock
        // is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
