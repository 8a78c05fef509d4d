/*
 * Binds a DetailViewModel's isLoading and isUrl observable booleans to the visibility of three
 * views and drives an included toolbar binding. setViewModel and the field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-registers listeners on the current model's fields, computes visibilities,
 * writes only the views whose inputs changed and then runs the toolbar's bindings. The constructor
 * must assign every view field before its final invalidateAll, which calls into the toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.DetailViewModel;

public final class DownloadPlansBinding extends DownloadPlansBindingBase {

    /**
     * Declares one included layout whose parent is slot 1 and whose binding lands in slot 5 of the
     * 21-slot array; the constructor reads slot 5 as the toolbar binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Places views found by id in slots 6 to 20, of which the constructor takes slots 8, 9 and 11.
     * Slots 0 to 4 come from tagged views whose tags the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        String[] includes0 = {"main_toolbar_others"};
        int[] layoutIds0 = {R.layout.main_toolbar_others};
        sIncludes.setIncludes(1, includes0, new int[]{5} ,
                layoutIds0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView , 6);
        sViewsWithIds.put(R.id.rv_linear , 7);
        sViewsWithIds.put(R.id.rv_profiles , 8);
        sViewsWithIds.put(R.id.empty_view_download_list , 9);
        sViewsWithIds.put(R.id.fragment_title_no_devices , 10);
        sViewsWithIds.put(R.id.view_plans , 11);
        sViewsWithIds.put(R.id.movie_image , 12);
        sViewsWithIds.put(R.id.recycler_view_plans , 13);
        sViewsWithIds.put(R.id.close_plans , 14);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top , 15);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left , 16);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right , 17);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom , 18);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left , 19);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right , 20);
    }

    /**
     * Bit 0x1 is the toolbar, 0x2 isLoading, 0x4 isUrl, 0x8 the view model and 0x10 a full
     * invalidation. executeBindings adds higher bits only on its local copy to record computed
     * results.
     */
    public long mDirtyFlags;

    @NonNull
    public final TextView emptyText;

    /**
     * mapBindings walks root and fills a 21-entry array by tag and id; the private constructor
     * then casts the entries.
     */
    public DownloadPlansBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull  final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DownloadPlansBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull  final View root, @NonNull final Object[] bindings) {
        // Each slot is cast to a fixed type, so if the layout changes the class of the view at
        // slot 0, 1, 2, 4, 5, 8, 9 or 11, construction fails here with ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (LinearLayout) bindings[4],  (ConstraintLayout) bindings[0]
        , (TextView) bindings[2], (LinearLayout) bindings[9],  (EmptyRecyclerView) bindings[8]
         , (ToolbarBindingBase) bindings[5], (FrameLayout) bindings[11]);
        this.mDirtyFlags = -1;
        this.appBarLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        // Links the toolbar as a child of this binding so that its rebinds are driven from here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs last because it calls into toolbarBinding, which must already be assigned; it also
        // replaces the -1 written above with 0x10.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar so that both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable Object value){
        boolean variableSet = true;
        // Id 3, the id setViewModel announces through notifyPropertyChanged, is the only one
        // accepted. Other ids return false so the caller can tell the value was ignored.
        if (3 == variableId) {
            setViewModel((DetailViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final DetailViewModel viewModel) {
        // The old model's fields stay registered until the next executeBindings switches slots 1
        // and 2 to the new model's fields.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 lies in both masks that executeBindings tests, so
            // every visibility is recomputed regardless of earlier bits.
            mDirtyFlags = 0x10L;
        }

        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final DetailViewModel viewModel = this.viewModel;
        Boolean viewModelIsUrlGetValue = null;
        androidx.databinding.ObservableField viewModelIsUrl = null;
        boolean viewModelIsLoadingGetValueTrue;
        boolean viewModelIsUrlGetValueTrue;
        int viewModelIsUrlViewVisibility;

        // 0x1e is every input bit except the toolbar's 0x1, so a toolbar-only change skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {
            final androidx.databinding.ObservableField viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
            updateRegistration(1, viewModelIsLoading);
            // safeUnbox turns a null model, null field or null value into false.
            viewModelIsLoadingGetValueTrue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? (Boolean) viewModelIsLoading.get() : null);
            if (viewModelIsLoadingGetValueTrue) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // 0x1c leaves out 0x2, so a change to isLoading alone neither reads isUrl here nor
            // touches the title and empty views.
            if ((dirtyFlags & 0x1cL) != 0) {
                viewModelIsUrl = (viewModel != null) ? viewModel.isUrl : null;
                updateRegistration(2, viewModelIsUrl);
                if (viewModelIsUrl != null) {
                    viewModelIsUrlGetValue = (Boolean) viewModelIsUrl.get();
                }
                viewModelIsUrlGetValueTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUrlGetValue);
                if (viewModelIsUrlGetValueTrue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                viewModelIsUrlViewVisibility = viewModelIsUrlGetValueTrue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelIsUrlGetValueTrue = false;
                viewModelIsUrlViewVisibility = View.VISIBLE;
            }
        }
        else {
            viewModelIsLoadingGetValueTrue = false;
            viewModelIsUrlGetValueTrue = false;
            viewModelIsUrlViewVisibility = View.VISIBLE;
        }
        // when isLoading is true the content visibility also needs isUrl
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelIsUrl = viewModel.isUrl;
            }
            updateRegistration(2, viewModelIsUrl);
            viewModelIsUrlGetValueTrue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsUrl != null) ? (Boolean) viewModelIsUrl.get() : viewModelIsUrlGetValue);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelIsUrlGetValueTrue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        int viewModelIsLoadingAndIsUrlViewVisibility;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: isLoading true with isUrl false gives GONE for the content layout; only
            // both true gives VISIBLE.
            final boolean viewModelIsLoadingAndIsUrl = viewModelIsLoadingGetValueTrue && viewModelIsUrlGetValueTrue;
            if (viewModelIsLoadingAndIsUrl) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            viewModelIsLoadingAndIsUrlViewVisibility = viewModelIsLoadingAndIsUrl ? View.VISIBLE : View.GONE;
        }
        else {
            viewModelIsLoadingAndIsUrlViewVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            this.contentLayout.setVisibility(viewModelIsLoadingAndIsUrlViewVisibility);
        }
        // The title and empty views follow isUrl alone: VISIBLE when it is true, GONE when it is
        // false or null.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.titleText.setVisibility(viewModelIsUrlViewVisibility);
            this.emptyText.setVisibility(viewModelIsUrlViewVisibility);
        }
        // Runs any pending toolbar bindings after this binding's own views are updated.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags != 0) return true;
        }

        if(toolbarBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4. Only fieldId 0, a change of the
        // whole observable, sets a bit; any other property id returns false.
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged(fieldId);
            }
            case 1: {
                return onIsLoadingChanged(fieldId);
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onToolbarChanged(int fieldId) {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsLoadingChanged(int fieldId) {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
