/*
 * Binds the movie or series detail screen, which maps seventy views, and drives one value from
 * data: the visibility of the status container follows the view model's shown field. Three events
 * each set their own bit in pendingFlags: setting the view model, a change in shown, and
 * invalidateAll. executeBindings takes and clears those bits under the lock, re-registers a
 * listener on shown and writes the visibility. onFieldChange turns change notices from registered
 * observables into bits, and hasPendingBindings reports whether any bit remains.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.BCallback;
import viewmodel.DetailViewModel;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norvofen.R;
import com.norvofen.util.GridItemImageView;
import com.wortise.ads.banner.BannerAd;

public final class MovieDetailBinding5 extends MovieDetailBaseBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * This tagged view sits at slot 1 and is not listed in VIEW_IDS. Its visibility is the only
     * view property that executeBindings writes.
     */
    @NonNull
    public final LinearLayout statusContainer;
    /**
     * Dirty bits are 1 for a callback field change, 2 for a change in shown, 4 for a replaced view
     * model and 8 for full invalidation. The field starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 8.
     */
    public long pendingFlags = -1L;

    static {
        // Ids fill slots 2 to 69. Slot 0 is the root and slot 1 is the status container; both are
        // located by their binding tags rather than through this table.
        VIEW_IDS.put(R.id.appbar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.MoreOptionsLinear, 4);
        VIEW_IDS.put(R.id.backbutton, 5);
        VIEW_IDS.put(R.id.serie_name, 6);
        VIEW_IDS.put(R.id.serieCoordinator, 7);
        VIEW_IDS.put(R.id.image_movie_poster, 8);
        VIEW_IDS.put(R.id.floating_comment_icon, 9);
        VIEW_IDS.put(R.id.scrollView, 10);
        VIEW_IDS.put(R.id.youtube_player_view, 11);
        VIEW_IDS.put(R.id.cardView, 12);
        VIEW_IDS.put(R.id.imagePosterSecondry, 13);
        VIEW_IDS.put(R.id.topResume, 14);
        VIEW_IDS.put(R.id.resumePlay, 15);
        VIEW_IDS.put(R.id.resumePlayTitle, 16);
        VIEW_IDS.put(R.id.timeRemaning, 17);
        VIEW_IDS.put(R.id.linear_resume_progress_bar, 18);
        VIEW_IDS.put(R.id.resume_progress_bar, 19);
        VIEW_IDS.put(R.id.movie_premuim, 20);
        VIEW_IDS.put(R.id.serieTitle, 21);
        VIEW_IDS.put(R.id.userReview, 22);
        VIEW_IDS.put(R.id.rating_bar, 23);
        VIEW_IDS.put(R.id.view_movie_views, 24);
        VIEW_IDS.put(R.id.view_movie_rating, 25);
        VIEW_IDS.put(R.id.mrelease, 26);
        VIEW_IDS.put(R.id.dot_genre, 27);
        VIEW_IDS.put(R.id.mgenres, 28);
        VIEW_IDS.put(R.id.maturity_rating, 29);
        VIEW_IDS.put(R.id.MovieCertification, 30);
        VIEW_IDS.put(R.id.viewMovieCertification, 31);
        VIEW_IDS.put(R.id.commentsizeLinear, 32);
        VIEW_IDS.put(R.id.commentsize, 33);
        VIEW_IDS.put(R.id.mseason, 34);
        VIEW_IDS.put(R.id.serieOverview, 35);
        VIEW_IDS.put(R.id.RecycleViewTrailerLayout, 36);
        VIEW_IDS.put(R.id.ButtonPlayTrailer, 37);
        VIEW_IDS.put(R.id.maxNativeAds, 38);
        VIEW_IDS.put(R.id.fl_adplaceholder, 39);
        VIEW_IDS.put(R.id.ad_layout_main, 40);
        VIEW_IDS.put(R.id.iv_ad_img, 41);
        VIEW_IDS.put(R.id.iv_ad_logo, 42);
        VIEW_IDS.put(R.id.tv_title, 43);
        VIEW_IDS.put(R.id.tv_sub_title, 44);
        VIEW_IDS.put(R.id.btn_action, 45);
        VIEW_IDS.put(R.id.NavigationTabLayout, 46);
        VIEW_IDS.put(R.id.favoriteIcon, 47);
        VIEW_IDS.put(R.id.favoriteImage, 48);
        VIEW_IDS.put(R.id.report, 49);
        VIEW_IDS.put(R.id.reportImage, 50);
        VIEW_IDS.put(R.id.review, 51);
        VIEW_IDS.put(R.id.reviewImage, 52);
        VIEW_IDS.put(R.id.shareIcon, 53);
        VIEW_IDS.put(R.id.recycler_view_cast_movie_detail, 54);
        VIEW_IDS.put(R.id.planets_spinner, 55);
        VIEW_IDS.put(R.id.episodesFiltre, 56);
        VIEW_IDS.put(R.id.episodesFiltreIcon, 57);
        VIEW_IDS.put(R.id.recycler_view_episodes, 58);
        VIEW_IDS.put(R.id.rv_mylike, 59);
        VIEW_IDS.put(R.id.related_not_found, 60);
        VIEW_IDS.put(R.id.progress_bar, 61);
        VIEW_IDS.put(R.id.wortiseBanner, 62);
        VIEW_IDS.put(R.id.ad_view_container, 63);
        VIEW_IDS.put(R.id.maxAdView, 64);
        VIEW_IDS.put(R.id.banner_container, 65);
        VIEW_IDS.put(R.id.VungleBannerContainerIron, 66);
        VIEW_IDS.put(R.id.unity_banner_view_container, 67);
        VIEW_IDS.put(R.id.appodealBannerView, 68);
        VIEW_IDS.put(R.id.bannerContainerIron, 69);
    }

    public MovieDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seventy slots cover indices 0 to 69. The array is built inside the this(...) argument so
        // it exists before the private constructor calls super.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 70, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    private MovieDetailBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor receives, in order, slots 66, 63 and 69, the root at 0, then 39, 64
        // and 38. Any change to VIEW_IDS must keep these indices in step.
        super(bindingComponent, view, (FrameLayout)bindings[66], (FrameLayout)bindings[63], (FrameLayout)bindings[69], (ConstraintLayout)bindings[0], (FrameLayout)bindings[39], (FrameLayout)bindings[64], (FrameLayout)bindings[38]);
        // Each local only casts a mapped slot. A slot holding a view of another type throws
        // ClassCastException here, during construction.
        LinearLayout ButtonPlayTrailer = (LinearLayout)bindings[37];
        LinearLayout MoreOptionsLinear = (LinearLayout)bindings[4];
        LinearLayout MovieCertification = (LinearLayout)bindings[30];
        LinearLayout NavigationTabLayout = (LinearLayout)bindings[46];
        LinearLayout RecycleViewTrailerLayout = (LinearLayout)bindings[36];
        CardView ad_layout_main = (CardView)bindings[40];
        AppBarLayout appbar = (AppBarLayout)bindings[2];
        BannerView appodealBannerView = (BannerView)bindings[68];
        ImageView backbutton = (ImageView)bindings[5];
        LinearLayout banner_container = (LinearLayout)bindings[65];
        AppCompatButton btn_action = (AppCompatButton)bindings[45];
        CardView cardView = (CardView)bindings[12];
        TextView commentsize = (TextView)bindings[33];
        LinearLayout commentsizeLinear = (LinearLayout)bindings[32];
        TextView dot_genre = (TextView)bindings[27];
        LinearLayout episodesFiltre = (LinearLayout)bindings[56];
        ImageView episodesFiltreIcon = (ImageView)bindings[57];
        LinearLayout favoriteIcon = (LinearLayout)bindings[47];
        ImageView favoriteImage = (ImageView)bindings[48];
        FloatingActionButton floatingCommentIcon = (FloatingActionButton)bindings[9];
        GridItemImageView imageMoviePoster = (GridItemImageView)bindings[8];
        ImageView imagePosterSecondry = (ImageView)bindings[13];
        ImageView iv_ad_img = (ImageView)bindings[41];
        ImageView iv_ad_logo = (ImageView)bindings[42];
        LinearLayout linearResumeProgressBar = (LinearLayout)bindings[18];
        TextView maturity_rating = (TextView)bindings[29];
        TextView mgenres = (TextView)bindings[28];
        TextView movie_premuim = (TextView)bindings[20];
        TextView mrelease = (TextView)bindings[26];
        TextView mseason = (TextView)bindings[34];
        SmartMaterialSpinner planetsSpinner = (SmartMaterialSpinner)bindings[55];
        ProgressBar progressBar = (ProgressBar)bindings[61];
        AppCompatRatingBar rating_bar = (AppCompatRatingBar)bindings[23];
        RecyclerView recyclerViewCastMovieDetail = (RecyclerView)bindings[54];
        RecyclerView recyclerViewEpisodes = (RecyclerView)bindings[58];
        LinearLayout related_not_found = (LinearLayout)bindings[60];
        LinearLayout report = (LinearLayout)bindings[49];
        ImageView reportImage = (ImageView)bindings[50];
        LinearLayout resumePlay = (LinearLayout)bindings[15];
        TextView resumePlayTitle = (TextView)bindings[16];
        ProgressBar resumeProgressBar = (ProgressBar)bindings[19];
        LinearLayout review = (LinearLayout)bindings[51];
        ImageView reviewImage = (ImageView)bindings[52];
        RecyclerView rvMylike = (RecyclerView)bindings[59];
        NestedScrollView scrollView = (NestedScrollView)bindings[10];
        CoordinatorLayout serieCoordinator = (CoordinatorLayout)bindings[7];
        TextView serieName = (TextView)bindings[6];
        ReadMoreTextView serieOverview = (ReadMoreTextView)bindings[35];
        TextView serieTitle = (TextView)bindings[21];
        LinearLayout shareIcon = (LinearLayout)bindings[53];
        TextView timeRemaning = (TextView)bindings[17];
        Toolbar toolbar = (Toolbar)bindings[3];
        LinearLayout topResume = (LinearLayout)bindings[14];
        TextView tv_sub_title = (TextView)bindings[44];
        TextView tvTitle = (TextView)bindings[43];
        RelativeLayout unity_banner_view_container = (RelativeLayout)bindings[67];
        TextView userReview = (TextView)bindings[22];
        TextView viewMovieCertification = (TextView)bindings[31];
        TextView viewMovieRating = (TextView)bindings[25];
        TextView viewMovieViews = (TextView)bindings[24];
        BannerAd wortiseBanner = (BannerAd)bindings[62];
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView)bindings[11];
        // Clears the binding tags that mapBindings used to locate the root and the status
        // container.
        this.constraintMain.setTag(null);
        this.statusContainer = (LinearLayout)bindings[1];
        this.statusContainer.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll then sets bit 8, so
        // the first executeBindings pass writes the initial visibility.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handles change notices from the local field 0 observable. Only fieldId 0 sets bit 1 and
     * returns true; any other id returns false and leaves the flags untouched. Bit 1 lies outside
     * the mask 14 that executeBindings tests, so it marks a pass pending without changing
     * visibility.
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
        // Takes a snapshot and clears the bits under the lock. A change arriving during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        DetailViewModel viewModel = this.viewModel;
        // Mask 14 equals 2 | 4 | 8: shown changed, view model replaced, or full invalidation. For
        // example, after the constructor flags is 8, and 8 & 14 = 8, so the block runs.
        long dirtyFlags = flags & 14L;
        int statusVisibility = 0;
        if (dirtyFlags != 0L) {
            ObservableField shownField;
            if (viewModel != null) {
                shownField = viewModel.shown;
            } else {
                shownField = null;
            }

            // Registers the shown field as local field 1, so its later changes reach case 1 of
            // onFieldChange. With a null view model, the null registration drops any earlier
            // listener.
            this.updateRegistration(1, shownField);
            // safeUnbox turns a null field or a null value into false, so a missing view model
            // hides the container.
            boolean shown = ViewDataBinding.safeUnbox(shownField != null ? (Boolean)shownField.get() : null);
            if (dirtyFlags != 0L) {
                flags |= shown ? 32L : 16L;
            }

            if (!shown) {
                // 8 is View.GONE; otherwise statusVisibility stays 0, which is View.VISIBLE. For
                // example, shown true gives VISIBLE, while shown false or null gives GONE.
                statusVisibility = 8;
            }
        }

        // Writes only when one of the bits that feed visibility was dirty, so a pass triggered by
        // bit 1 alone leaves the container as it is.
        if ((flags & 14L) != 0L) {
            this.statusContainer.setVisibility(statusVisibility);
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
            // Replaces all bits with 8, which lies inside mask 14, forcing visibility to be
            // recomputed on the next pass.
            this.pendingFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
        // Local field 0 is the callback, and its notices go through markDirtyFlag.
        case 0:
            BCallback callback = (BCallback)object;
            changed = this.markDirtyFlag(fieldId);
            break;
        // Local field 1 is the shown field registered in executeBindings. Only fieldId 0, which
        // ObservableField sends when its value is set, sets bit 2.
        case 1:
            ObservableField shownField = (ObservableField)object;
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
        // Variable id 17 replaces the view model and sets bit 4. notifyPropertyChanged(17) informs
        // listeners on this binding before the rebind is requested.
        if (17 == variableId) {
            this.viewModel = (DetailViewModel) value;
            synchronized(this) {
                this.pendingFlags |= 4L;
            }

            this.notifyPropertyChanged(17);
            super.requestRebind();
            handled = true;
        } else if (3 == variableId) {
            // Id 3 is accepted and reported as handled.
            BCallback callback = (BCallback) value;
            handled = true;
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            handled = false;
        }

        return handled;
    }
}
