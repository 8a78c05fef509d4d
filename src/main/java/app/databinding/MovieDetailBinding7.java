/*
 * Binds a movie detail screen on top of FrameContainerBinding. The constructor receives two frame
 * containers, a bottom sheet frame and the main constraint layout already resolved, and forwards
 * them unchanged. A dirty-flag cycle runs through invalidateAll, hasPendingBindings and
 * executeBindings, but a rebind only clears the flag and updates no view.
 */
package app.databinding;

import android.view.View;

import com.norvofen.R;

public final class MovieDetailBinding7 extends FrameContainerBinding {
    
    /**
     * Maps layout ids to slot indices 1 through 26.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.MoreOptionsLinear, 3);
        sViewsWithIds.put(R.id.backbutton, 4);
        sViewsWithIds.put(R.id.cast_name, 5);
        sViewsWithIds.put(R.id.myCoordinatorLayout, 6);
        sViewsWithIds.put(R.id.image_movie_poster, 7);
        sViewsWithIds.put(R.id.item_detail_container, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.userProfileImage, 10);
        sViewsWithIds.put(R.id.resumeLinear, 11);
        sViewsWithIds.put(R.id.epResumeTitle, 12);
        sViewsWithIds.put(R.id.timeRemaning, 13);
        sViewsWithIds.put(R.id.movie_premuim, 14);
        sViewsWithIds.put(R.id.userName, 15);
        sViewsWithIds.put(R.id.birthday, 16);
        sViewsWithIds.put(R.id.userBio, 17);
        sViewsWithIds.put(R.id.filmographieTotal, 18);
        sViewsWithIds.put(R.id.recyclerViewCastMovieDetail, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.ad_view_container, 21);
        sViewsWithIds.put(R.id.bannerContainerIron, 22);
        sViewsWithIds.put(R.id.banner_container, 23);
        sViewsWithIds.put(R.id.unity_banner_view_container, 24);
        sViewsWithIds.put(R.id.appodealBannerView, 25);
        sViewsWithIds.put(R.id.bottom_sheet, 26);
    }
    

    /**
     * Unlike the sibling bindings that map their own views, this constructor neither tags the root
     * nor calls invalidateAll, so the binding starts with no pending work.
     */
    public MovieDetailBinding7(Object bindingComponent, View root, android.widget.FrameLayout frameContainerEpisode, android.widget.FrameLayout frameContainerCasting, android.widget.FrameLayout bottomSheet, androidx.constraintlayout.widget.ConstraintLayout mainContentDetailmovie) {
        super(bindingComponent, root, frameContainerEpisode, frameContainerCasting, bottomSheet, mainContentDetailmovie);
    }
    
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than clearing the flag at once.
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the one in invalidateAll, so a flag set on another thread is visible
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag only; no view is changed on a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
