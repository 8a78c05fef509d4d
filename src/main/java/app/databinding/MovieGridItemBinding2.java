/*
 * Binds a movie grid item, where the callback's hidden field sets the visibility of the two image
 * views at slots 1 and 2. setVariable stores the callback and registers it as local field 1.
 * executeBindings registers the callback's hidden field as local field 0 and writes one visibility
 * value to both images. Change notices come back through onFieldChange as pendingFlags bits for
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.paging2.BCallback;

import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

public final class MovieGridItemBinding2 extends MovieGridItemBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Ids fill slots 3 to 10. Slot 0 is the root, and slots 1 and 2 are the two tagged image
        // views.
        VIEW_IDS.put(R.id.cardView, 3);
        VIEW_IDS.put(R.id.itemMovieImage, 4);
        VIEW_IDS.put(R.id.movie_premuim, 5);
        VIEW_IDS.put(R.id.substitle, 6);
        VIEW_IDS.put(R.id.hasNewEpisodes, 7);
        VIEW_IDS.put(R.id.movietitle, 8);
        VIEW_IDS.put(R.id.rating_bar, 9);
        VIEW_IDS.put(R.id.view_movie_rating, 10);
    }

    @NonNull
    public final GridItemImageView backdropImage;
    /**
     * Dirty bits are 1 for a change in hidden, 2 for a replaced or changed callback and 4 for full
     * invalidation. All three fall inside the mask 7 used by executeBindings.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final GridItemImageView posterImage;

    public MovieGridItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    private MovieGridItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout)bindings[3], (ConstraintLayout)bindings[0]);
        LinearLayout hasNewEpisodes = (LinearLayout)bindings[7];
        GridItemImageView itemMovieImage = (GridItemImageView)bindings[4];
        TextView moviePremuim = (TextView)bindings[5];
        TextView movietitle = (TextView)bindings[8];
        RatingBar rating_bar = (RatingBar)bindings[9];
        TextView substitle = (TextView)bindings[6];
        TextView viewMovieRating = (TextView)bindings[10];
        // Slots 1 and 2 are found by tag, and their tags are cleared once they are mapped.
        this.posterImage = (GridItemImageView)bindings[1];
        this.posterImage.setTag(null);
        this.backdropImage = (GridItemImageView)bindings[2];
        this.backdropImage.setTag(null);
        this.relativeMain.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handles notices from local field 0, the hidden field. fieldId 0, which ObservableField sends
     * on set, marks bit 1 and returns true; any other id is ignored.
     */
    public final boolean markDirtyFlag(int flag) {
        if (flag != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pendingFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during this pass schedule
            // another one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        BCallback callback = this.callback;
        // For example, a new callback sets bit 2, and 2 & 7 = 2, so hidden is re-read and both
        // images are updated.
        long dirtyFlags = flags & 7L;
        int imageVisibility = 0;
        if (dirtyFlags != 0L) {
            ObservableField hiddenField;
            if (callback != null) {
                hiddenField = callback.hidden;
            } else {
                hiddenField = null;
            }

            // Registering on every pass tracks the current callback: a new callback's hidden field
            // replaces the old listener, and null removes it.
            this.updateRegistration(0, hiddenField);
            // A null callback, field or value unboxes to false, keeping the images VISIBLE (0).
            // True gives GONE (8).
            boolean hidden = ViewDataBinding.safeUnbox(hiddenField != null ? (Boolean)hiddenField.get() : null);
            if (dirtyFlags != 0L) {
                flags |= hidden ? 16L : 8L;
            }

            if (hidden) {
                imageVisibility = 8;
            }
        }

        if ((flags & 7L) != 0L) {
            this.posterImage.setVisibility(imageVisibility);
            this.backdropImage.setVisibility(imageVisibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 4 alone. Mask 7 includes it, so the next pass recomputes visibility from
            // the current callback.
            this.pendingFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
        case 0:
            ObservableField hiddenField = (ObservableField)object;
            changed = this.markDirtyFlag(fieldId);
            break;
        case 1:
            BCallback callback = (BCallback)object;
            changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.pendingFlags |= 2L;
                }

                changed = true;
            }
            break;
        default:
            changed = false;
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        if (3 == variableId) {
            BCallback callback = (BCallback) value;
            handled = true;
            // Registers the callback as local field 1 so its notices reach case 1 of
            // onFieldChange. Bit 2 then forces the next pass to re-read hidden from it.
            this.updateRegistration(1, callback);
            this.callback = callback;
            synchronized(this) {
                this.pendingFlags |= 2L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }
}
