/*
 * Binds a series detail layout to a DetailViewModel and shows or hides the container view
 * according to the model's visibleFlag. The public constructor resolves all views from the root
 * through mapBindings and sViewIds and passes them by array slot to SerieDetailBindingBase. It
 * then clears the tags on the two tagged views and schedules a first full bind. After that,
 * setViewModel, a visibleFlag change or invalidateAll each raise a dirty bit under the instance
 * lock. executeBindings takes and clears those bits together before applying the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.util.GridItemImageView;

import viewmodel.DetailViewModel;

public final class SerieDetailBinding extends SerieDetailBindingBase {
  /**
   * Slot numbers for layout view ids, 2 through 64. Slots 0 and 1 are not in this table; they hold
   * the root ConstraintLayout and the container, which are filled from tagged views instead.
   */
  @Nullable
  public static final SparseIntArray sViewIds;

  /**
   * Bits: 0x1 for a visibleFlag change, 0x2 for setViewModel, 0x4 for invalidateAll. The starting
   * value -1 has every bit set, but the constructor replaces it with 0x4 through invalidateAll
   * before returning.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout container;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(com.norvofen.R.id.appbar, 2);
    sViewIds.put(com.norvofen.R.id.toolbar, 3);
    sViewIds.put(com.norvofen.R.id.backbutton, 4);
    sViewIds.put(com.norvofen.R.id.serie_name, 5);
    sViewIds.put(com.norvofen.R.id.serieCoordinator, 6);
    sViewIds.put(com.norvofen.R.id.image_movie_poster, 7);
    sViewIds.put(com.norvofen.R.id.floating_comment_icon, 8);
    sViewIds.put(com.norvofen.R.id.scrollView, 9);
    sViewIds.put(com.norvofen.R.id.cardView, 10);
    sViewIds.put(com.norvofen.R.id.imagePosterSecondry, 11);
    sViewIds.put(com.norvofen.R.id.topResume, 12);
    sViewIds.put(com.norvofen.R.id.resumePlay, 13);
    sViewIds.put(com.norvofen.R.id.resumePlayTitle, 14);
    sViewIds.put(com.norvofen.R.id.timeRemaning, 15);
    sViewIds.put(com.norvofen.R.id.linear_resume_progress_bar, 16);
    sViewIds.put(com.norvofen.R.id.resume_progress_bar, 17);
    sViewIds.put(com.norvofen.R.id.serieTitle, 18);
    sViewIds.put(com.norvofen.R.id.movie_premuim, 19);
    sViewIds.put(com.norvofen.R.id.userReview, 20);
    sViewIds.put(com.norvofen.R.id.rating_bar, 21);
    sViewIds.put(com.norvofen.R.id.view_movie_views, 22);
    sViewIds.put(com.norvofen.R.id.view_movie_rating, 23);
    sViewIds.put(com.norvofen.R.id.mrelease, 24);
    sViewIds.put(com.norvofen.R.id.dot_genre, 25);
    sViewIds.put(com.norvofen.R.id.mgenres, 26);
    sViewIds.put(com.norvofen.R.id.maturity_rating, 27);
    sViewIds.put(com.norvofen.R.id.MovieCertification, 28);
    sViewIds.put(com.norvofen.R.id.viewMovieCertification, 29);
    sViewIds.put(com.norvofen.R.id.commentsizeLinear, 30);
    sViewIds.put(com.norvofen.R.id.commentsize, 31);
    sViewIds.put(com.norvofen.R.id.mseason, 32);
    sViewIds.put(com.norvofen.R.id.serieOverview, 33);
    sViewIds.put(com.norvofen.R.id.ButtonPlayTrailer, 34);
    sViewIds.put(com.norvofen.R.id.ad_layout_main, 35);
    sViewIds.put(com.norvofen.R.id.iv_ad_img, 36);
    sViewIds.put(com.norvofen.R.id.iv_ad_logo, 37);
    sViewIds.put(com.norvofen.R.id.tv_title, 38);
    sViewIds.put(com.norvofen.R.id.tv_sub_title, 39);
    sViewIds.put(com.norvofen.R.id.btn_action, 40);
    sViewIds.put(com.norvofen.R.id.maxNativeAds, 41);
    sViewIds.put(com.norvofen.R.id.fl_adplaceholder, 42);
    sViewIds.put(com.norvofen.R.id.NavigationTabLayout, 43);
    sViewIds.put(com.norvofen.R.id.favoriteIcon, 44);
    sViewIds.put(com.norvofen.R.id.favoriteImage, 45);
    sViewIds.put(com.norvofen.R.id.report, 46);
    sViewIds.put(com.norvofen.R.id.reportImage, 47);
    sViewIds.put(com.norvofen.R.id.review, 48);
    sViewIds.put(com.norvofen.R.id.reviewImage, 49);
    sViewIds.put(com.norvofen.R.id.shareIcon, 50);
    sViewIds.put(com.norvofen.R.id.recycler_view_cast_movie_detail, 51);
    sViewIds.put(com.norvofen.R.id.planets_spinner, 52);
    sViewIds.put(com.norvofen.R.id.recycler_view_episodes, 53);
    sViewIds.put(com.norvofen.R.id.rv_mylike, 54);
    sViewIds.put(com.norvofen.R.id.related_not_found, 55);
    sViewIds.put(com.norvofen.R.id.progress_bar, 56);
    sViewIds.put(com.norvofen.R.id.wortiseBanner, 57);
    sViewIds.put(com.norvofen.R.id.maxAdView, 58);
    sViewIds.put(com.norvofen.R.id.ad_view_container, 59);
    sViewIds.put(com.norvofen.R.id.banner_container, 60);
    sViewIds.put(com.norvofen.R.id.unity_banner_view_container, 61);
    sViewIds.put(com.norvofen.R.id.VungleBannerContainerIron, 62);
    sViewIds.put(com.norvofen.R.id.appodealBannerView, 63);
    sViewIds.put(com.norvofen.R.id.bannerContainerIron, 64);
  }

  /**
   * 65 is one more than the highest slot, 64, so every index in sViewIds fits in the array
   * mapBindings returns.
   */
  public SerieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewIds));
  }
  private SerieDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is bindings[n] cast to the view type held at slot n, and n must match
    // sViewIds. For example, R.id.appbar is put at 2 and bindings[2] is cast to AppBarLayout. A
    // wrong index either hands the wrong view to a parameter or throws ClassCastException here.
    super(bindingComponent, root
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[28]
        , (FrameLayout) bindings[62]
        , (CardView) bindings[35]
        , (FrameLayout) bindings[59]
        , (AppBarLayout) bindings[2]
        , (BannerView) bindings[63]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[60]
        , (FrameLayout) bindings[64]
        , (AppCompatButton) bindings[40]
        , (TextView) bindings[31]
        , (LinearLayout) bindings[30]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[44]
        , (ImageView) bindings[45]
        , (FrameLayout) bindings[42]
        , (FloatingActionButton) bindings[8]
        , (GridItemImageView) bindings[7]
        , (ImageView) bindings[11]
        , (ImageView) bindings[36]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[27]
        , (FrameLayout) bindings[58]
        , (FrameLayout) bindings[41]
        , (TextView) bindings[26]
        , (TextView) bindings[19]
        , (TextView) bindings[24]
        , (TextView) bindings[32]
        , (SmartMaterialSpinner) bindings[52]
        , (ProgressBar) bindings[56]
        , (AppCompatRatingBar) bindings[21]
        , (RecyclerView) bindings[51]
        , (RecyclerView) bindings[53]
        , (LinearLayout) bindings[55]
        , (LinearLayout) bindings[46]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[14]
        , (ProgressBar) bindings[17]
        , (LinearLayout) bindings[48]
        , (RecyclerView) bindings[54]
        , (ScrollView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[33]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[50]
        , (TextView) bindings[15]
        , (Toolbar) bindings[3]
        , (LinearLayout) bindings[12]
        , (RelativeLayout) bindings[61]
        , (TextView) bindings[20]
        , (TextView) bindings[29]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        );
    // The two views found by tag have their tags cleared once read, and setRootTag links the root
    // view to this binding.
    this.constraintLayout.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    // Called last, after container is assigned, because the rebind it requests ends in
    // executeBindings, which writes to container.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs. 0x4 alone falls inside the 0x7 mask, so the next pass re-reads
    // visibleFlag.
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, i.e. a change has been recorded but executeBindings has not yet
    // taken it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 17 is recognised and goes to setViewModel; any other id returns false without
    // storing the value.
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((DetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailViewModel ViewModel) {
    // Stores the model before raising 0x2 so the rebind sees the new one.
    // notifyPropertyChanged(17) reports the change under the same id setVariable uses.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, registered in executeBindings for visibleFlag; any other
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Raises 0x1 only when fieldId is 0 and returns true so that a rebind follows; other field ids
   * are ignored.
   */
  private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Take and clear the bits in one locked step; bits set by a change during this pass start
    // another one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelPropertyVisibilityVisibility = 0;
    java.lang.Boolean viewModelVisibleFlagGetValue = null;
    boolean viewModelPropertyVisibility = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibleFlag = null;
    DetailViewModel viewModel = this.viewModel;

    // All three bits lead to the same work. For example, 0x1 after a flag change and 0x4 after
    // invalidateAll both re-read the flag and reapply it.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleFlag
          viewModelVisibleFlag = viewModel.visibleFlag;
        }
        // Watch the current flag in slot 0; passing null when there is no model stops watching any
        // earlier flag.
        updateRegistration(0, viewModelVisibleFlag);

        if (viewModelVisibleFlag != null) {
          // read viewModel.visibleFlag.get()
          viewModelVisibleFlagGetValue = viewModelVisibleFlag.get();
        }

        // read safeUnbox(viewModel.visibleFlag.get())
        viewModelPropertyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlagGetValue);
      // safeUnbox above maps a null Boolean to false. The 0x8 and 0x10 bits go only into the local
      // copy and record the branch taken; they are never stored back.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelPropertyVisibility) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read safeUnbox(viewModel.visibleFlag.get()) ? View.VISIBLE : View.GONE
        viewModelPropertyVisibilityVisibility = ((viewModelPropertyVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a flag set to true gives container View.VISIBLE; false, null or no model at all
    // gives View.GONE.
    if ((dirtyFlags & 0x7L) != 0) {
        this.container.setVisibility(viewModelPropertyVisibilityVisibility);
    }
  }
}
