/*
 * Binds a movie card whose two poster images are shown or hidden from the callback's isSeenDb
 * flag. setViewModel registers the callback and marks it dirty. executeBindings reads the flag and
 * applies the visibility. onFieldChange marks the binding dirty again when the callback or its
 * isSeenDb field changes, so the next rebind picks up the new value. Dirty bits are 1 for
 * isSeenDb, 2 for the callback and 4 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.paging2.BCallback;

import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

public final class MovieItemBinding4 extends MovieItemBaseBinding {
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final GridItemImageView movieImage;
    @NonNull
    public final GridItemImageView releaseImage;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 3);
        sViewIds.put(R.id.itemMovieImage, 4);
        sViewIds.put(R.id.mgenres, 5);
        sViewIds.put(R.id.movietitle, 6);
        sViewIds.put(R.id.releaseShowCard, 7);
    }

    public MovieItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array. Slots 3 to 7 come from sViewIds,
        // and slots 0 to 2 come from binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private MovieItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[3], (GridItemImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Once the views are resolved, the binding tags mapBindings matched are cleared, and
        // setRootTag then links the root view to this binding.
        this.cardView.setTag((Object) null);
        GridItemImageView gridItemImageView = (GridItemImageView) bindings[1];
        this.movieImage = gridItemImageView;
        gridItemImageView.setTag((Object) null);
        GridItemImageView gridItemImageView2 = (GridItemImageView) bindings[2];
        this.releaseImage = gridItemImageView2;
        gridItemImageView2.setTag((Object) null);
        setRootTag(root);
        // Makes the first executeBindings apply visibility even before any callback is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSeenDb observable registered in executeBindings. Local field 1 is
        // the callback registered in setViewModel.
        if (localFieldId == 0) {
            ObservableField<?> isSeenDb = (ObservableField<?>) object;
            return onChangeViewModel(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        BCallback callback = (BCallback) object;
        // Field id 0 means the whole callback changed. Notifications about a single property of it
        // are declined.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable BCallback ViewModel) {
        // Registering as local field 1 replaces any earlier callback's listener. Bit 2 plus
        // requestRebind schedules the visibility update, and notifyPropertyChanged(3) reports the
        // variable change to observers of this binding.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        ObservableField<Boolean> bCallbackIsSeenDb;
        long dirtyFlags;
        long dirtyFlags2;
        // Copying and clearing the flags under the lock lets changes that arrive during execution
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BCallback bCallback = this.viewModel;
        int viewModelShowDb = 0;
        if ((dirtyFlags & 7) != 0) {
            if (bCallback != null) {
                bCallbackIsSeenDb = bCallback.isSeenDb;
            } else {
                bCallbackIsSeenDb = null;
            }
            // Registration is redone on every pass, so the listener follows the current callback's
            // isSeenDb, or is dropped when that field is null.
            updateRegistration(0, bCallbackIsSeenDb);
            // safeUnbox turns a null callback, a null field or a null value into false, which
            // leaves viewModelShowDb at 0 (visible). Only a stored true gives 8.
            boolean bCallbackIsSeenDbGet = ViewDataBinding.safeUnbox(bCallbackIsSeenDb != null ? bCallbackIsSeenDb.get() : null);
            if ((dirtyFlags & 7) != 0) {
                if (bCallbackIsSeenDbGet) {
                    dirtyFlags2 = dirtyFlags | 16;
                } else {
                    dirtyFlags2 = dirtyFlags | 8;
                }
                dirtyFlags = dirtyFlags2;
            }
            // Both images are hidden (GONE) once the item is marked as seen
            if (bCallbackIsSeenDbGet) {
                viewModelShowDb = 8;
            }
        }
        // Any of bits 1, 2 or 4 reaches here. For example, with only bit 1 set after isSeenDb
        // flips to true, both images still get visibility 8.
        if ((dirtyFlags & 7) != 0) {
            this.movieImage.setVisibility(viewModelShowDb);
            this.releaseImage.setVisibility(viewModelShowDb);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((BCallback) variable);
        return true;
    }
}
