/*
 * Concrete list-screen binding over DownloadListBinding that binds no data. invalidateAll sets a
 * dirty flag and schedules a rebind, and executeBindings just clears that flag without touching
 * any view. setVariable accepts only id 3, casting the value to DetailViewModel, and rejects every
 * other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.DetailViewModel;

public final class LanguageBinding extends DownloadListBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Table from layout view ids to binding-array slots 1 to 9, in the format
        // ViewDataBinding.mapBindings reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.lyt_no_connection, 1);
        sViewIds.put(R.id.rv_langs, 2);
        sViewIds.put(R.id.apply, 3);
        sViewIds.put(R.id.tubi_tv_controller_guideline_top, 4);
        sViewIds.put(R.id.tubi_tv_controller_guideline_left, 5);
        sViewIds.put(R.id.tubi_tv_controller_guideline_right, 6);
        sViewIds.put(R.id.tubi_tv_controller_guideline_bottom, 7);
        sViewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
        sViewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
    }

    public LanguageBinding(Object bindingComponent, View root, LinearLayout plutusLayout, ConstraintLayout plutusNoConnection, EmptyRecyclerView plutusVideosList) {
        super(bindingComponent, root, plutusLayout, plutusNoConnection, plutusVideosList);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        DetailViewModel detailViewModel = (DetailViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
