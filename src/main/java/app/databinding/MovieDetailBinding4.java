/*
 * Data binding class for a movie detail layout that has no variables or observed fields, so its
 * binding pass does no view work. It only tracks whether a pass is pending: invalidateAll sets bit
 * 0x1, hasPendingBindings reports it and executeBindings clears it. The views are handed in by the
 * caller and forwarded unchanged to MovieDetailBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final  class MovieDetailBinding4 extends MovieDetailBindingBase  {

    /**
     * Maps 24 layout view ids to bindings-array slots 1 through 24.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvofen.R.id.myCoordinatorLayout, 1);
        sViewsWithIds.put(com.norvofen.R.id.image_movie_poster, 2);
        sViewsWithIds.put(com.norvofen.R.id.item_detail_container, 3);
        sViewsWithIds.put(com.norvofen.R.id.resumeLinear, 4);
        sViewsWithIds.put(com.norvofen.R.id.epResumeTitle, 5);
        sViewsWithIds.put(com.norvofen.R.id.timeRemaning, 6);
        sViewsWithIds.put(com.norvofen.R.id.movie_premuim, 7);
        sViewsWithIds.put(com.norvofen.R.id.text_movie_title, 8);
        sViewsWithIds.put(com.norvofen.R.id.view_movie_views, 9);
        sViewsWithIds.put(com.norvofen.R.id.actor_type, 10);
        sViewsWithIds.put(com.norvofen.R.id.birthday, 11);
        sViewsWithIds.put(com.norvofen.R.id.text_overview_label, 12);
        sViewsWithIds.put(com.norvofen.R.id.twitter, 13);
        sViewsWithIds.put(com.norvofen.R.id.facebook, 14);
        sViewsWithIds.put(com.norvofen.R.id.instagram, 15);
        sViewsWithIds.put(com.norvofen.R.id.filmographieTotal, 16);
        sViewsWithIds.put(com.norvofen.R.id.recyclerViewCastMovieDetail, 17);
        sViewsWithIds.put(com.norvofen.R.id.progress_bar, 18);
        sViewsWithIds.put(com.norvofen.R.id.ad_view_container, 19);
        sViewsWithIds.put(com.norvofen.R.id.bannerContainerIron, 20);
        sViewsWithIds.put(com.norvofen.R.id.banner_container, 21);
        sViewsWithIds.put(com.norvofen.R.id.unity_banner_view_container, 22);
        sViewsWithIds.put(com.norvofen.R.id.appodealBannerView, 23);
        sViewsWithIds.put(com.norvofen.R.id.bottom_sheet, 24);
    }

    /**
     * Starts at 0, so no pass is reported pending until invalidateAll runs.
     */
    public  long dirtyFlags;
    public MovieDetailBinding4(Object bindingComponent, View root, TextView epResumeTitle, FrameLayout adViewContainer, FrameLayout bannerContainer, TextView textMovieTitle, FrameLayout bottomSheet, ConstraintLayout rootConstraintLayout, ImageView  imageMoviePoster, TextView  timeRemaining, ImageView  movieAction, ImageView floatingCommentIcon, NestedScrollView itemDetailContainer, ProgressBar  mshow_notinternet, RecyclerView recyclerViewcast, TextView viewMovieViews, TextView mmovieviews, ImageView favoriteIcon, TextView filmographie) {
        super(bindingComponent, root, epResumeTitle, adViewContainer, bannerContainer, textMovieTitle, bottomSheet, rootConstraintLayout, imageMoviePoster, timeRemaining, movieAction, floatingCommentIcon, itemDetailContainer, mshow_notinternet, recyclerViewcast, viewMovieViews, mmovieviews, favoriteIcon, filmographie);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only clears the mask under the lock.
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
                // The single bit 0x1 is the only pending state this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, yet stores nothing and schedules no rebind.
        boolean variableSet = true;
            return variableSet;
    }
}
