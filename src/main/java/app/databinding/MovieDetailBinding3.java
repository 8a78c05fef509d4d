/*
 * Keeps one layout's visibility in step with a DetailViewModel. A dirty bit is raised when the
 * model is set, when the whole binding is invalidated, or when its observed visibleFlag changes,
 * and a rebind is then requested. executeBindings later reads the flag and shows or hides
 * infoLayout. The view references come in through the constructor and are handed to
 * MovieDetailBinding2. Every write to the dirty bits happens under the instance lock, and
 * executeBindings takes and clears them in one locked step, so a change that lands during a rebind
 * is kept for the next one.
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
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.BCallback;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.util.GridItemImageView;

import viewmodel.DetailViewModel;

public final class MovieDetailBinding3 extends MovieDetailBinding2 {
  /**
   * Lookup from layout view ids to slot numbers 2 through 65, filled once in the static block
   * below; each id gets its own slot and the numbers run without gaps.
   */
  @Nullable
  public static final SparseIntArray sViewIds;

  /**
   * Pending-change bits: 0x1 from a change reported for local field 0, 0x2 from a visibleFlag
   * change, 0x4 from setViewModel and 0x8 from invalidateAll. Zero means nothing is pending, and
   * every read and write goes through synchronized(this).
   */
  public long dirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(com.norvofen.R.id.constraintLayout, 2);
    sViewIds.put(com.norvofen.R.id.MoreOptionsLinear, 3);
    sViewIds.put(com.norvofen.R.id.backbutton, 4);
    sViewIds.put(com.norvofen.R.id.image_movie_poster, 5);
    sViewIds.put(com.norvofen.R.id.youtube_player_view, 6);
    sViewIds.put(com.norvofen.R.id.cardView, 7);
    sViewIds.put(com.norvofen.R.id.imagePosterSecondry, 8);
    sViewIds.put(com.norvofen.R.id.topResume, 9);
    sViewIds.put(com.norvofen.R.id.resumePlay, 10);
    sViewIds.put(com.norvofen.R.id.resumePlayTitle, 11);
    sViewIds.put(com.norvofen.R.id.timeRemaning, 12);
    sViewIds.put(com.norvofen.R.id.linear_resume_progress_bar, 13);
    sViewIds.put(com.norvofen.R.id.resume_progress_bar, 14);
    sViewIds.put(com.norvofen.R.id.movie_premuim, 15);
    sViewIds.put(com.norvofen.R.id.serieTitle, 16);
    sViewIds.put(com.norvofen.R.id.textSerieReleaseGenre, 17);
    sViewIds.put(com.norvofen.R.id.linearLayout, 18);
    sViewIds.put(com.norvofen.R.id.userReview, 19);
    sViewIds.put(com.norvofen.R.id.MovieCertification, 20);
    sViewIds.put(com.norvofen.R.id.viewMovieCertification, 21);
    sViewIds.put(com.norvofen.R.id.rating_view_ll, 22);
    sViewIds.put(com.norvofen.R.id.rating_bar, 23);
    sViewIds.put(com.norvofen.R.id.view_movie_views, 24);
    sViewIds.put(com.norvofen.R.id.RecycleViewTrailerLayout, 25);
    sViewIds.put(com.norvofen.R.id.ButtonPlayTrailer, 26);
    sViewIds.put(com.norvofen.R.id.maxNativeAds, 27);
    sViewIds.put(com.norvofen.R.id.fl_adplaceholder, 28);
    sViewIds.put(com.norvofen.R.id.ad_layout_main, 29);
    sViewIds.put(com.norvofen.R.id.iv_ad_img, 30);
    sViewIds.put(com.norvofen.R.id.iv_ad_logo, 31);
    sViewIds.put(com.norvofen.R.id.tv_title, 32);
    sViewIds.put(com.norvofen.R.id.tv_sub_title, 33);
    sViewIds.put(com.norvofen.R.id.btn_action, 34);
    sViewIds.put(com.norvofen.R.id.serieOverview, 35);
    sViewIds.put(com.norvofen.R.id.NavigationTabLayout, 36);
    sViewIds.put(com.norvofen.R.id.favoriteIcon, 37);
    sViewIds.put(com.norvofen.R.id.favoriteImage, 38);
    sViewIds.put(com.norvofen.R.id.report, 39);
    sViewIds.put(com.norvofen.R.id.reportImage, 40);
    sViewIds.put(com.norvofen.R.id.review, 41);
    sViewIds.put(com.norvofen.R.id.reviewImage, 42);
    sViewIds.put(com.norvofen.R.id.shareIcon, 43);
    sViewIds.put(com.norvofen.R.id.seasons_list_spinner, 44);
    sViewIds.put(com.norvofen.R.id.planets_spinner, 45);
    sViewIds.put(com.norvofen.R.id.episode_ll, 46);
    sViewIds.put(com.norvofen.R.id.episodesFiltre, 47);
    sViewIds.put(com.norvofen.R.id.episodesFiltreIcon, 48);
    sViewIds.put(com.norvofen.R.id.recycler_view_episodes, 49);
    sViewIds.put(com.norvofen.R.id.tv_casting, 50);
    sViewIds.put(com.norvofen.R.id.casting_rv_ll, 51);
    sViewIds.put(com.norvofen.R.id.recycler_view_cast_movie_detail, 52);
    sViewIds.put(com.norvofen.R.id.tv_related, 53);
    sViewIds.put(com.norvofen.R.id.rv_mylike, 54);
    sViewIds.put(com.norvofen.R.id.related_not_found, 55);
    sViewIds.put(com.norvofen.R.id.floating_comment_icon, 56);
    sViewIds.put(com.norvofen.R.id.progress_bar, 57);
    sViewIds.put(com.norvofen.R.id.wortiseBanner, 58);
    sViewIds.put(com.norvofen.R.id.ad_view_container, 59);
    sViewIds.put(com.norvofen.R.id.maxAdView, 60);
    sViewIds.put(com.norvofen.R.id.banner_container, 61);
    sViewIds.put(com.norvofen.R.id.VungleBannerContainerIron, 62);
    sViewIds.put(com.norvofen.R.id.unity_banner_view_container, 63);
    sViewIds.put(com.norvofen.R.id.appodealBannerView, 64);
    sViewIds.put(com.norvofen.R.id.bannerContainerIron, 65);
  }

  /**
   * Takes every view already resolved and passes them unchanged, in the same order, to
   * MovieDetailBinding2. The arguments are positional, so swapping two views of the same type
   * would still compile but bind the wrong view.
   */
  public MovieDetailBinding3(@Nullable Object bindingComponent, @Nullable View root,
      @NonNull LinearLayout CastMore, @NonNull LinearLayout DownloadMove,
      @NonNull FrameLayout Downloadloading, @NonNull CardView ImageLayout, @NonNull
      FrameLayout VungleBannerContainerIron, @NonNull BannerView appodealBannerView,
      @NonNull ImageView backButton, @NonNull LinearLayout bannerContainer,
      @NonNull FrameLayout bannerContainerIron,
      @Nullable AppCompatButton btTrailer, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView menuLayout, @NonNull ConstraintLayout infoLayout, @NonNull
      LinearLayout llCasting, @NonNull ImageView shareIcon, @NonNull LinearLayout watchList,
      @NonNull GridItemImageView ivPoster, @NonNull FrameLayout movielaoding,
      @NonNull FloatingActionButton btnPlayer, @NonNull GridItemImageView movieImageContainer,
      @NonNull GridItemImageView thumbnail, @NonNull ImageView imageMoviePoster,
      @NonNull LinearLayout llReport, @Nullable FrameLayout frameLayout,
      @NonNull FrameLayout movieFrameLayout, @NonNull TextView movieGenre,
      @NonNull SmartMaterialSpinner planetsSpinner, @NonNull ProgressBar progressBar,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView similarmovie,
      @NonNull RecyclerView castList, @NonNull LinearLayout episodeLl,
      @NonNull LinearLayout commentsizeLinear, @NonNull LinearLayout review,
      @NonNull TextView movieCertification, @NonNull ProgressBar resumeProgressBar,
      @NonNull LinearLayout linearProgressBar, @NonNull RecyclerView myList,
      @NonNull NestedScrollView nestedScrollView, ReadMoreTextView movieOverview,
      @NonNull TextView movieRelease, @NonNull LinearLayout maxadd,
      @Nullable TextView viewMovieRating, @NonNull TextView viewMovieViews, LinearLayout adLayout,
      RelativeLayout vungleBannerContainer, TextView tvSubTitle, TextView tvTitle,
      TextView footerTextView) {
    super(bindingComponent, root, CastMore, DownloadMove, Downloadloading, ImageLayout, VungleBannerContainerIron, appodealBannerView, backButton, bannerContainer, bannerContainerIron, btTrailer, constraintLayout, menuLayout, infoLayout, llCasting, shareIcon, watchList, ivPoster, movielaoding, btnPlayer, movieImageContainer, thumbnail, imageMoviePoster, llReport, frameLayout, movieFrameLayout, movieGenre, planetsSpinner, progressBar, ratingBar, similarmovie, castList, episodeLl, commentsizeLinear, review, movieCertification, resumeProgressBar, linearProgressBar, myList, nestedScrollView, movieOverview, movieRelease, maxadd, viewMovieRating, viewMovieViews, adLayout, vungleBannerContainer, tvSubTitle, tvTitle, footerTextView);
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear the bits under the lock, so the work below runs on a local copy and any
    // change arriving meanwhile sets fresh bits that trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Defaults for when nothing relevant is dirty; the visibility value is only applied to the
    // view when a 0xE bit is set.
    int viewModelPropertyVisibilityVisibility = 0;
    java.lang.Boolean viewModelVisibleFlagGetValue = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibleFlag = null;
    DetailViewModel viewModel = this.viewModel;
    boolean viewModelPropertyVisibility = false;

    // 0xF covers all four pending bits, but the body below only runs for 0xE (0x2, 0x4 or 0x8).
    // With only 0x1 set, e.g. dirtyFlags == 0x1, nothing is read and infoLayout is left as it is.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xeL) != 0) {

        // With no view model the flag reference stays null, which ends in the view being hidden
        // below.
        if (viewModel != null) {
          // read viewModel.visibleFlag
          viewModelVisibleFlag = viewModel.visibleFlag;
        }
        // Register visibleFlag as observed slot 1 so its later changes reach onFieldChange case 1.
        // Passing null drops whatever was observed in that slot before, so replacing the view
        // model stops watching the old flag.
        updateRegistration(1, viewModelVisibleFlag);

        if (viewModelVisibleFlag != null) {
          // read viewModel.visibleFlag.get()
          viewModelVisibleFlagGetValue = viewModelVisibleFlag.get();
        }

        // read safeUnbox(viewModel.visibleFlag.get())
        viewModelPropertyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlagGetValue);
        // safeUnbox above turns a null Boolean into false, so a missing model and an unset flag
        // both hide the view. The 0x10 and 0x20 bits go only into the local copy and record which
        // branch was taken; they are never stored back.
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelPropertyVisibility) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // read safeUnbox(viewModel.visibleFlag.get()) ? View.VISIBLE : View.GONE
        viewModelPropertyVisibilityVisibility = ((viewModelPropertyVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Example: after setViewModel the local copy is 0x4, and a flag holding true gives infoLayout
    // View.VISIBLE. A flag holding false or null gives View.GONE, which also takes the view out of
    // layout instead of leaving a blank space.
    if ((dirtyFlags & 0xeL) != 0) {
      this.infoLayout.setVisibility(viewModelPropertyVisibilityVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any remaining bit counts as pending, meaning a change was recorded that executeBindings has
    // not yet taken.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are discarded; 0x8 alone already forces the flag
      // to be re-read and infoLayout updated when the requested rebind runs.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: slot 1 is visibleFlag, and slot
    // 0 is routed to onChangeViewModel. Returning true tells the caller a bit was raised and a
    // rebind is needed; unknown slots return false.
    switch (localFieldId) {
      case 0 : {
        BCallback callback = (BCallback) object;
        return onChangeViewModel(fieldId);
      }
      case 1 :
        return onChangeViewModelVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Raises 0x1 only for fieldId 0; any other field id changes nothing and returns false.
   */
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Raises 0x2 for fieldId 0, which makes the next executeBindings re-read the flag; other field
   * ids return false.
   */
  private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 17 goes to setViewModel, and id 3 is accepted without being stored. Any other id returns
    // false so the caller can tell the variable is not part of this layout. A value of the wrong
    // type for id 17 or 3 throws ClassCastException from its cast.
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((DetailViewModel) variable);
    }
    else if (3 == variableId) {
      BCallback castVariable = (BCallback) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailViewModel Id) {
    // The field is written before the bit is raised, so the rebind triggered by that bit sees the
    // new model. notifyPropertyChanged(17) then tells property listeners under the same id that
    // setVariable uses.
    this.viewModel = Id;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
}
