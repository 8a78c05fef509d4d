/*
 * Binds the movie detail screen. The constructor collects 66 views with mapBindings, hands 47 of
 * them to the base class and schedules a first pass. Only favoriteLayout is dynamic: it is shown
 * while the DetailViewModel's favorite field is true and gone otherwise. setViewModel and changes
 * to that field each set a dirty bit and request a rebind. executeBindings then copies and clears
 * the bits, re-registers a listener on the current field and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

import viewmodel.DetailViewModel;

@SuppressWarnings("unchecked")
public final class MovieDetailBinding8 extends MovieDetailBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Ids fill slots 2 to 65. Slot 0 is the root NestedScrollView, and slot 1, which has no id
        // here, holds a ConstraintLayout that the base class receives.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 2);
        viewIds.put(R.id.MoreOptionsLinear, 3);
        viewIds.put(R.id.backbutton, 4);
        viewIds.put(R.id.image_movie_poster, 5);
        viewIds.put(R.id.youtube_player_view, 6);
        viewIds.put(R.id.cardView, 7);
        viewIds.put(R.id.imagePosterSecondry, 8);
        viewIds.put(R.id.resumeProgressCheck, 9);
        viewIds.put(R.id.text_movie_title, 10);
        viewIds.put(R.id.textMovieReleaseGenre, 11);
        viewIds.put(R.id.linearLayout, 12);
        viewIds.put(R.id.rating, 13);
        viewIds.put(R.id.MovieCertification, 14);
        viewIds.put(R.id.viewMovieCertification, 15);
        viewIds.put(R.id.rating_view_ll, 16);
        viewIds.put(R.id.rating_bar, 17);
        viewIds.put(R.id.view_movie_views, 18);
        viewIds.put(R.id.RecycleViewTrailerLayout, 19);
        viewIds.put(R.id.PlayButtonIcon, 20);
        viewIds.put(R.id.resumePlay, 21);
        viewIds.put(R.id.ButtonPlayTrailer, 22);
        viewIds.put(R.id.resumeLinear, 23);
        viewIds.put(R.id.epResumeTitle, 24);
        viewIds.put(R.id.timeRemaning, 25);
        viewIds.put(R.id.resumePlayProgress, 26);
        viewIds.put(R.id.resume_progress_bar, 27);
        viewIds.put(R.id.movie_premuim, 28);
        viewIds.put(R.id.maxNativeAds, 29);
        viewIds.put(R.id.fl_adplaceholder, 30);
        viewIds.put(R.id.ad_layout_main, 31);
        viewIds.put(R.id.iv_ad_img, 32);
        viewIds.put(R.id.iv_ad_logo, 33);
        viewIds.put(R.id.tv_title, 34);
        viewIds.put(R.id.tv_sub_title, 35);
        viewIds.put(R.id.btn_action, 36);
        viewIds.put(R.id.text_overview_label, 37);
        viewIds.put(R.id.NavigationTabLayout, 38);
        viewIds.put(R.id.favoriteIcon, 39);
        viewIds.put(R.id.favoriteImage, 40);
        viewIds.put(R.id.report, 41);
        viewIds.put(R.id.reportImage, 42);
        viewIds.put(R.id.review, 43);
        viewIds.put(R.id.reviewImage, 44);
        viewIds.put(R.id.shareIcon, 45);
        viewIds.put(R.id.downloadMovie, 46);
        viewIds.put(R.id.downloadMovieImage, 47);
        viewIds.put(R.id.cast_txt, 48);
        viewIds.put(R.id.wrapper_cast_movie, 49);
        viewIds.put(R.id.recycler_view_cast_movie_detail, 50);
        viewIds.put(R.id.related_txt, 51);
        viewIds.put(R.id.rv_mylike, 52);
        viewIds.put(R.id.related_not_found, 53);
        viewIds.put(R.id.progress_bar, 54);
        viewIds.put(R.id.floating_comment_icon, 55);
        viewIds.put(R.id.wortiseBanner, 56);
        viewIds.put(R.id.maxAdView, 57);
        viewIds.put(R.id.ad_view_container, 58);
        viewIds.put(R.id.adcolony_ad_container, 59);
        viewIds.put(R.id.VungleBannerContainerIron, 60);
        viewIds.put(R.id.bannerContainerIron, 61);
        viewIds.put(R.id.banner_container, 62);
        viewIds.put(R.id.unity_banner_view_container, 63);
        viewIds.put(R.id.appodealBannerView, 64);
        viewIds.put(R.id.bottom_sheet, 65);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 4.
     */
    public long dirtyFlags = -1L;

    public MovieDetailBinding8(@Nullable DataBindingComponent icomponent, @NonNull View view) {
        // 66 is the highest slot, 65, plus one.
        this(icomponent, view, mapBindings(icomponent, view, 66, null, MovieDetailBinding8.viewIds));
    }

    private MovieDetailBinding8(@Nullable DataBindingComponent icomponent, View view, Object[] bindings) {
        // Each cast must match the view type at its slot; if a view in the layout moves to a slot
        // of another type, a ClassCastException is thrown here.
        super(icomponent, view
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[20]
                , (FrameLayout) bindings[60]
                , (CardView) bindings[31]
                , (FrameLayout) bindings[58]
                , (BannerView) bindings[64]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[62]
                , (FrameLayout) bindings[61]
                , (FrameLayout) bindings[65]
                , (AppCompatButton) bindings[36]
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[46]
                , (GridItemImageView) bindings[47]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[39]
                , (GridItemImageView) bindings[40]
                , (FrameLayout) bindings[30]
                , (FloatingActionButton) bindings[55]
                , (GridItemImageView) bindings[8]
                , (NestedScrollView) bindings[0]
                , (ImageView) bindings[32]
                , (FrameLayout) bindings[57]
                , (FrameLayout) bindings[29]
                , (TextView) bindings[28]
                , (ProgressBar) bindings[54]
                , (AppCompatRatingBar) bindings[17]
                , (RecyclerView) bindings[50]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[21]
                , (ProgressBar) bindings[27]
                , (ProgressBar) bindings[9]
                , (LinearLayout) bindings[43]
                , (RecyclerView) bindings[52]
                , (LinearLayout) bindings[45]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ReadMoreTextView) bindings[37]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[63]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
        );
        // Clears the tags on favoriteLayout and contentView so no binding tag stays on them.
        this.favoriteLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit values: 1 means the favorite field changed, 2 means the view model was replaced
            // and 4 means a full refresh. Assigning 4 drops any other bits, yet 4 alone still
            // passes the mask of 7 in executeBindings, so everything is recomputed.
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
        // 17 is the id that setViewModel reports through notifyPropertyChanged. Any other id is
        // refused with false, and a value of another type throws ClassCastException.
        if (17 == variableId) {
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
            // Bit 2 makes the next pass read the favorite field from the new model and register a
            // listener on it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        // requestRebind defers the work, so several calls before the next frame lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the favorite ObservableField that executeBindings registers.
                return onChangeViewModelGetFavorite2((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetFavorite2(ObservableField<Boolean> VmGetFavorite2, int fieldId) {
        // fieldId 0 is what ObservableField.set reports. Returning true lets the library schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4: a field change, a new model or a full refresh each mean
        // the favorite value must be read again. Example: after setViewModel alone the flags are
        // 2, and 2 & 7 = 2, so the branch runs.
        long ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE = dirtyFlags & (7);
        int vmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE = 0;

        if (ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE != 0) {
            // With no view model the field is null, and updateRegistration then drops the listener
            // for slot 0.
            final ObservableField<Boolean> ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE1 = ((viewModel != null) ? viewModel.favorite : null);

            // Registering on each pass moves the listener to the current model's field, so changes
            // on a replaced model no longer reach onFieldChange.
            updateRegistration(0, ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE1);

            // safeUnbox turns a null model, field or value into false. Example: if favorite holds
            // null, the layout becomes GONE.
            final boolean viewModelGetFavorite2 = ViewDataBinding.safeUnbox((ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE1 != null) ? ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE1.get() : null);
            if (ifVmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE != 0) {
                if (viewModelGetFavorite2) {
                    // Bit 16 marks a true value and bit 8 a false one, in the local copy only.
                    dirtyFlags |= (16);
                } else {
                    dirtyFlags |= (8);
                }
            }

            // The bound layout is hidden while the flag is false or missing
            vmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE = viewModelGetFavorite2 ? View.VISIBLE : View.GONE;
        }
        // This is the same test as the branch above, so setVisibility only runs with a freshly
        // computed value.
        if ((dirtyFlags & 7) != 0) {
            this.favoriteLayout.setVisibility(vmGetFavorite2FavoriteLINEARLayoutVISIBLEGONE);
        }
    }
}
