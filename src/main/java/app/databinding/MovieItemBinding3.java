/*
 * Data binding class for a movie list item layout with no variables or observed fields. It keeps
 * only a pending flag, which invalidateAll sets to 0x1, hasPendingBindings reports and
 * executeBindings clears, and it forwards the caller's views to MovieItemBindingBase2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

public final  class MovieItemBinding3 extends MovieItemBindingBase2  {

    /**
     * Maps 11 layout view ids to bindings-array slots 1 through 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvofen.R.id.imageBackground, 1);
        sViewsWithIds.put(com.norvofen.R.id.itemMovieImage, 2);
        sViewsWithIds.put(com.norvofen.R.id.substitle, 3);
        sViewsWithIds.put(com.norvofen.R.id.info, 4);
        sViewsWithIds.put(com.norvofen.R.id.eptitle, 5);
        sViewsWithIds.put(com.norvofen.R.id.viewMovieViews, 6);
        sViewsWithIds.put(com.norvofen.R.id.mgenres, 7);
        sViewsWithIds.put(com.norvofen.R.id.linearrating, 8);
        sViewsWithIds.put(com.norvofen.R.id.view_movie_rating, 9);
        sViewsWithIds.put(com.norvofen.R.id.rating_bar, 10);
        sViewsWithIds.put(com.norvofen.R.id.epoverview, 11);
    }

    /**
     * Zero until invalidateAll runs.
     */
    public  long dirtyFlags;
    public MovieItemBinding3(Object bindingComponent, View root, TextView eptitle, TextView substitle, ImageView imageBackground, ImageView itemMovieImage, LinearLayout linearrating, TextView viewMovieViews, AppCompatRatingBar ratingBar, CardView viewMovieRating, TextView epoverview, TextView mgenres, TextView viewMovieRating3) {
        super(bindingComponent, root, eptitle, substitle, imageBackground, itemMovieImage, linearrating, viewMovieViews, ratingBar, viewMovieRating, epoverview, mgenres, viewMovieRating3);
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so the pass only clears the mask.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so the mask is replaced rather than added to.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it or scheduling a rebind.
        boolean variableSet = true;
            return variableSet;
    }
}
