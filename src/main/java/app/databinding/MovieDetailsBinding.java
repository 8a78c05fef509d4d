/*
 * Data binding class for the movie details screen that maps 70 view slots, stores a
 * DetailViewModel and drives contentLayout's visibility from the model's contentVisible
 * observable. The public constructor builds the bindings array with mapBindings. The private one
 * picks the ad, sheet and root views out of that array by slot, then invalidateAll schedules the
 * first pass. Later, setVariable marks bit 0x2 for a new view model and onFieldChange marks bit
 * 0x1 when contentVisible changes. executeBindings takes and clears those bits and sets the
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodel.DetailViewModel;

public final  class MovieDetailsBinding extends MovieDetailsBindingBase  {

    /**
     * Maps layout view ids to bindings-array slots 2 through 69; slot 0 is the root and slot 1 is
     * contentLayout, which mapBindings finds by its binding tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvofen.R.id.appbar, 2);
        sViewsWithIds.put(com.norvofen.R.id.toolbar, 3);
        sViewsWithIds.put(com.norvofen.R.id.MoreOptionsLinear, 4);
        sViewsWithIds.put(com.norvofen.R.id.backbutton, 5);
        sViewsWithIds.put(com.norvofen.R.id.serie_name, 6);
        sViewsWithIds.put(com.norvofen.R.id.myCoordinatorLayout, 7);
        sViewsWithIds.put(com.norvofen.R.id.image_movie_poster, 8);
        sViewsWithIds.put(com.norvofen.R.id.floating_comment_icon, 9);
        sViewsWithIds.put(com.norvofen.R.id.item_detail_container, 10);
        sViewsWithIds.put(com.norvofen.R.id.youtube_player_view, 11);
        sViewsWithIds.put(com.norvofen.R.id.cardView, 12);
        sViewsWithIds.put(com.norvofen.R.id.imagePosterSecondry, 13);
        sViewsWithIds.put(com.norvofen.R.id.resumeProgressCheck, 14);
        sViewsWithIds.put(com.norvofen.R.id.resumeLinear, 15);
        sViewsWithIds.put(com.norvofen.R.id.epResumeTitle, 16);
        sViewsWithIds.put(com.norvofen.R.id.timeRemaning, 17);
        sViewsWithIds.put(com.norvofen.R.id.resumePlayProgress, 18);
        sViewsWithIds.put(com.norvofen.R.id.resume_progress_bar, 19);
        sViewsWithIds.put(com.norvofen.R.id.movie_premuim, 20);
        sViewsWithIds.put(com.norvofen.R.id.text_movie_title, 21);
        sViewsWithIds.put(com.norvofen.R.id.userReview, 22);
        sViewsWithIds.put(com.norvofen.R.id.rating_bar, 23);
        sViewsWithIds.put(com.norvofen.R.id.view_movie_views, 24);
        sViewsWithIds.put(com.norvofen.R.id.maturity_rating, 25);
        sViewsWithIds.put(com.norvofen.R.id.MovieCertification, 26);
        sViewsWithIds.put(com.norvofen.R.id.viewMovieCertification, 27);
        sViewsWithIds.put(com.norvofen.R.id.textMovieRelease, 28);
        sViewsWithIds.put(com.norvofen.R.id.dot_genre, 29);
        sViewsWithIds.put(com.norvofen.R.id.mgenres, 30);
        sViewsWithIds.put(com.norvofen.R.id.commentsizeLinear, 31);
        sViewsWithIds.put(com.norvofen.R.id.commentsize, 32);
        sViewsWithIds.put(com.norvofen.R.id.text_overview_label, 33);
        sViewsWithIds.put(com.norvofen.R.id.RecycleViewTrailerLayout, 34);
        sViewsWithIds.put(com.norvofen.R.id.PlayButtonIcon, 35);
        sViewsWithIds.put(com.norvofen.R.id.resumePlay, 36);
        sViewsWithIds.put(com.norvofen.R.id.ButtonPlayTrailer, 37);
        sViewsWithIds.put(com.norvofen.R.id.maxNativeAds, 38);
        sViewsWithIds.put(com.norvofen.R.id.fl_adplaceholder, 39);
        sViewsWithIds.put(com.norvofen.R.id.ad_layout_main, 40);
        sViewsWithIds.put(com.norvofen.R.id.iv_ad_img, 41);
        sViewsWithIds.put(com.norvofen.R.id.iv_ad_logo, 42);
        sViewsWithIds.put(com.norvofen.R.id.tv_title, 43);
        sViewsWithIds.put(com.norvofen.R.id.tv_sub_title, 44);
        sViewsWithIds.put(com.norvofen.R.id.btn_action, 45);
        sViewsWithIds.put(com.norvofen.R.id.NavigationTabLayout, 46);
        sViewsWithIds.put(com.norvofen.R.id.favoriteIcon, 47);
        sViewsWithIds.put(com.norvofen.R.id.favoriteImage, 48);
        sViewsWithIds.put(com.norvofen.R.id.report, 49);
        sViewsWithIds.put(com.norvofen.R.id.reportImage, 50);
        sViewsWithIds.put(com.norvofen.R.id.review, 51);
        sViewsWithIds.put(com.norvofen.R.id.reviewImage, 52);
        sViewsWithIds.put(com.norvofen.R.id.shareIcon, 53);
        sViewsWithIds.put(com.norvofen.R.id.downloadMovie, 54);
        sViewsWithIds.put(com.norvofen.R.id.downloadMovieImage, 55);
        sViewsWithIds.put(com.norvofen.R.id.recycler_view_cast_movie_detail, 56);
        sViewsWithIds.put(com.norvofen.R.id.rv_mylike, 57);
        sViewsWithIds.put(com.norvofen.R.id.related_not_found, 58);
        sViewsWithIds.put(com.norvofen.R.id.progress_bar, 59);
        sViewsWithIds.put(com.norvofen.R.id.wortiseBanner, 60);
        sViewsWithIds.put(com.norvofen.R.id.maxAdView, 61);
        sViewsWithIds.put(com.norvofen.R.id.ad_view_container, 62);
        sViewsWithIds.put(com.norvofen.R.id.adcolony_ad_container, 63);
        sViewsWithIds.put(com.norvofen.R.id.VungleBannerContainerIron, 64);
        sViewsWithIds.put(com.norvofen.R.id.bannerContainerIron, 65);
        sViewsWithIds.put(com.norvofen.R.id.banner_container, 66);
        sViewsWithIds.put(com.norvofen.R.id.unity_banner_view_container, 67);
        sViewsWithIds.put(com.norvofen.R.id.appodealBannerView, 68);
        sViewsWithIds.put(com.norvofen.R.id.bottom_sheet, 69);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public  long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout contentLayout;

    public MovieDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 70 slots, using sViewsWithIds for
        // the id-mapped views; the null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
    }
    private MovieDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match sViewsWithIds, for example 69 is bottom_sheet and 0 is the root; the
        // casts fail if the layout's view types differ.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[38]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the mask under the lock, so changes during the pass set fresh bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentVisible = null;
        DetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelContentVisibleGet = false;
        int contentLayoutVisibility = 0;

        // Bits 0x1 (contentVisible changed), 0x2 (new view model) and 0x4 (invalidateAll) all lead
        // to the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.contentVisible;
                }
            // Listens to the observable as local field 0, so its updates reach onFieldChange; null
            // unregisters the previous one, as happens when there is no view model.
            updateRegistration(0, viewModelContentVisible);


                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }


                // a missing value counts as false
                viewModelContentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContentVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: with no view model the field stays null, the value unboxes to false and
                // contentLayout becomes GONE; a field holding true gives VISIBLE.
                contentLayoutVisibility = ((viewModelContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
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
                // Bit 0x4 lies inside the 0x7 mask, so the next pass reapplies visibility;
                // requestRebind schedules it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contentVisible, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableField<java.lang.Boolean> changedContentVisible = (androidx.databinding.ObservableField<java.lang.Boolean>) object;
                // Only the whole-field notification (id 0) marks bit 0x1.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the view model; other ids return false to say the layout lacks them.
        if (17 == variableId) {
            // The view model itself is not registered for changes; only its contentVisible field
            // is, during executeBindings.
            this.mViewModel = (DetailViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Notifies listeners for id 17, then schedules the binding pass that reads the new
            // model.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
