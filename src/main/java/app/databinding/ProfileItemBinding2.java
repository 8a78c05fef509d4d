/*
 * Binds a profile item whose two layouts follow the DetailViewModel's loading field: both are
 * visible while it is true and gone otherwise. setViewModel, invalidateAll and changes to that
 * field set dirty bits and request a rebind. executeBindings copies and clears the bits under the
 * lock, re-registers a listener on the current loading field and then applies one visibility to
 * firstLayout and secondLayout together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import viewmodel.DetailViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

@SuppressWarnings("unchecked")
public final class ProfileItemBinding2 extends ProfileItemBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Only two ids get slots, 3 and 4; the views themselves arrive through the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.itemMovieImage, 3);
        viewIds.put(R.id.profileTitle, 4);
    }
    /**
     * Bits: 1 means the loading field changed, 2 means the view model was replaced and 4 means a
     * full refresh. The flags start at 0 until something marks them.
     */
    public long dirtyFlags;

    public ProfileItemBinding2(Object icomponent, View view, LinearLayout firstLayout, LinearLayout secondLayout,
            CircularImageView movieImage, TextView profileTitle, LinearLayout lastLayout) {
        super(icomponent, view, firstLayout, secondLayout, movieImage, profileTitle, lastLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        // Any of the three bits means loading must be read again. Example: invalidateAll sets 4,
        // and 4 & 7 = 4, so the value is fetched.
        long ifVmGetLoading2ProgressViewGONEViewVISIBLE = dirtyFlags & ((long) 7);
        int ifVmGetLoading2ProgressViewGONEViewVISIBLE1 = 0;

        if (ifVmGetLoading2ProgressViewGONEViewVISIBLE != 0) {
            final ObservableField<Boolean> ifVmGetLoading2ProgressViewGONEViewVISIBLE2 = ((viewModel != null) ? viewModel.loading : null);

            // Moves the slot-0 listener to the current model's loading field, or drops it when
            // there is no model.
            updateRegistration(0, ifVmGetLoading2ProgressViewGONEViewVISIBLE2);

            // A null model, field or value unboxes to false, which hides both layouts.
            final boolean viewModelGetLoading2Progress = ViewDataBinding.safeUnbox((ifVmGetLoading2ProgressViewGONEViewVISIBLE2 != null) ? ifVmGetLoading2ProgressViewGONEViewVISIBLE2.get() : null);
            if (ifVmGetLoading2ProgressViewGONEViewVISIBLE != 0) {
                if (viewModelGetLoading2Progress) {
                    dirtyFlags |= ((long) 16);
                } else {
                    dirtyFlags |= ((long) 8);
                }
            }

            // The bound views are hidden while the flag is false or missing
            ifVmGetLoading2ProgressViewGONEViewVISIBLE1 = viewModelGetLoading2Progress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7) != 0) {
            // Both layouts receive the same visibility value.
            this.firstLayout.setVisibility(ifVmGetLoading2ProgressViewGONEViewVISIBLE1);
            this.secondLayout.setVisibility(ifVmGetLoading2ProgressViewGONEViewVISIBLE1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id that setViewModel reports. Other ids return false and leave the binding
        // untouched, and a value of another type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read loading from the new model.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetLoading2((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetLoading2(ObservableField<Boolean> VmGetLoading2, int fieldId) {
        // fieldId 0 is reported when the field's value is set. Returning true lets the library
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
