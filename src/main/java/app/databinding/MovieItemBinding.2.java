/*
 * Binds one movie grid cell. Its view model is a BCallback whose hideImages observable field
 * decides whether two id-less GridItemImageView children are shown. setViewModel registers the
 * callback under local id 1, and executeBindings registers its hideImages field under local id 0.
 * Change notifications from either one reach onFieldChange, which sets dirty bits so the library
 * reruns executeBindings and reapplies visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.paging2.BCallback;
import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

public final class MovieItemBinding extends MovieItemBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the hideImages value changed, bit 2 means the view model was replaced, and bit 4
     * comes from invalidateAll. executeBindings acts when any bit in mask 7 is set. Bits 8 and 16
     * are set only on the local copy inside executeBindings, to record which branch of hideImages
     * was taken.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final GridItemImageView itemImageTv;
    @NonNull
    public final GridItemImageView movieCardView;

    public MovieItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    /**
     * Slots 3 to 9 come from sViewsWithIds. Slot 0 is the root ConstraintLayout, and slots 1 and 2
     * are the id-less image views kept in this class.
     */
    private MovieItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[3], (GridItemImageView) bindings[6],
                (GridItemImageView) bindings[5], (TextView) bindings[7], (RatingBar) bindings[8],
                (ConstraintLayout) bindings[0], (TextView) bindings[9]);
        final CardView cardViewLayout = (CardView) bindings[4];
        this.itemImageTv = (GridItemImageView) bindings[1];
        this.itemImageTv.setTag((Object) null);
        this.movieCardView = (GridItemImageView) bindings[2];
        this.movieCardView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag((View) view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        MovieItemBinding.sViewsWithIds.put(R.id.cardView, 3);
        MovieItemBinding.sViewsWithIds.put(R.id.cardViewlayout, 4);
        MovieItemBinding.sViewsWithIds.put(R.id.itemMovieImage, 5);
        MovieItemBinding.sViewsWithIds.put(R.id.info_serie, 6);
        MovieItemBinding.sViewsWithIds.put(R.id.movietitle, 7);
        MovieItemBinding.sViewsWithIds.put(R.id.rating_bar, 8);
        MovieItemBinding.sViewsWithIds.put(R.id.view_movie_rating, 9);
    }

    @Override
    public final void setViewModel(@Nullable final BCallback viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x0002L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Field id 0 is the all-properties notification. Only that id marks bit 1 and returns true;
     * any other id returns false, so no rebind is scheduled.
     */
    public final boolean onViewModelFlagChange(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x0001L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x000L;
        }
        final BCallback mValue = this.mViewModel;
        final long n = mDirtyFlags & 0x0007L;
        int n2 = 0;
        if (n != 0L) {
            Boolean booleanValue = null;
            final androidx.databinding.j_2 hideImages;
            if (mValue != null) {
                hideImages = mValue.hideImages;
            } else {
                hideImages = null;
            }

            // Registering again on every pass moves the listener to whichever field the current
            // view model exposes, and a null field drops it. This is how later changes to
            // hideImages arrive at onFieldChange as local id 0.
            this.updateRegistration(0, hideImages);
            if (hideImages != null) {
                booleanValue = (Boolean) hideImages.b;
            }
            final boolean safeUnbox = ViewDataBinding.safeUnbox((Boolean) booleanValue);
            if (n != 0L) {
                if (safeUnbox) {
                    mDirtyFlags |= 0x0010L;
                } else {
                    mDirtyFlags |= 0x0008L;
                }
            }
            // both images are hidden (GONE) while the flag is set
            if (safeUnbox) {
                n2 = 8;
            }
        }
        if ((mDirtyFlags & 0x0007L) != 0x0000L) {
            this.itemImageTv.setVisibility(n2);
            this.movieCardView.setVisibility(n2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final androidx.databinding.j_2 observableField = (androidx.databinding.j_2) o;
                return this.onViewModelFlagChange(n2);
            }
            case 1: {
                return this.onChangeViewModel((BCallback) o, n2);
            }
        }
    }

    private boolean onChangeViewModel(@Nullable final BCallback mViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object mViewModel) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 3: {
                this.setViewModel((BCallback) mViewModel);
                break;
            }
        }
        return b;
    }
}
