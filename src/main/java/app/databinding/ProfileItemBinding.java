/*
 * Binding for a profile grid item that binds no expressions and holds no variables, so its methods
 * only set, check and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvofen.R;

public final class ProfileItemBinding extends ProfileItemBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings stays
     * false until invalidateAll sets it to 1, and executeBindings clears it.
     */
    public long mDirtyFlags;

    public ProfileItemBinding(final Object bindingComponent, final View view, final FrameLayout frameLayout, final ConstraintLayout constraintLayout) {
        super(bindingComponent, view, frameLayout, constraintLayout);
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cardView, 1);
        ProfileItemBinding.sViewsWithIds.put(R.id.itemMovieImage, 2);
        ProfileItemBinding.sViewsWithIds.put(R.id.movie_premuim, 3);
        ProfileItemBinding.sViewsWithIds.put(R.id.hasNewEpisodes, 4);
        ProfileItemBinding.sViewsWithIds.put(R.id.profileTitle, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

}
