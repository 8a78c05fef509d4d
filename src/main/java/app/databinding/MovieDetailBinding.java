/*
 * Binding for a movie detail screen whose views are referenced by id only. It maps 36 layout ids
 * to view slots and forwards the views it receives to MovieDetailBindingBase, with no variables or
 * observed fields. Its dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings reports any set bit, and executeBindings only clears the flag.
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

public final class MovieDetailBinding extends MovieDetailBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
   * false until something does.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
    sViewsWithIds.put(R.id.image_movie_poster, 2);
    sViewsWithIds.put(R.id.item_detail_container, 3);
    sViewsWithIds.put(R.id.resumeLinear, 4);
    sViewsWithIds.put(R.id.epResumeTitle, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.resumePlayProgress, 7);
    sViewsWithIds.put(R.id.resume_progress_bar, 8);
    sViewsWithIds.put(R.id.movie_premuim, 9);
    sViewsWithIds.put(R.id.text_movie_title, 10);
    sViewsWithIds.put(R.id.view_movie_views, 11);
    sViewsWithIds.put(R.id.mgenres, 12);
    sViewsWithIds.put(R.id.text_overview_label, 13);
    sViewsWithIds.put(R.id.maxNativeAds, 14);
    sViewsWithIds.put(R.id.fl_adplaceholder, 15);
    sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 16);
    sViewsWithIds.put(R.id.PlayButtonIcon, 17);
    sViewsWithIds.put(R.id.NavigationTabLayout, 18);
    sViewsWithIds.put(R.id.favoriteIcon, 19);
    sViewsWithIds.put(R.id.favoriteImage, 20);
    sViewsWithIds.put(R.id.report, 21);
    sViewsWithIds.put(R.id.reportImage, 22);
    sViewsWithIds.put(R.id.shareIcon, 23);
    sViewsWithIds.put(R.id.rv_mylike, 24);
    sViewsWithIds.put(R.id.related_not_found, 25);
    sViewsWithIds.put(R.id.MoreOptionsLinear, 26);
    sViewsWithIds.put(R.id.backbutton, 27);
    sViewsWithIds.put(R.id.progress_bar, 28);
    sViewsWithIds.put(R.id.maxAdView, 29);
    sViewsWithIds.put(R.id.ad_view_container, 30);
    sViewsWithIds.put(R.id.banner_container, 31);
    sViewsWithIds.put(R.id.unity_banner_view_container, 32);
    sViewsWithIds.put(R.id.appodealBannerView, 33);
    sViewsWithIds.put(R.id.VungleBannerContainerIron, 34);
    sViewsWithIds.put(R.id.bannerContainerIron, 35);
    sViewsWithIds.put(R.id.bottom_sheet, 36);
  }

  /**
   * Only forwards its arguments; no view tags are cleared and no rebind is scheduled here.
   */
  public MovieDetailBinding(Object bindingComponent, View root, LinearLayout linearLayout, FrameLayout frameLayout,
          FrameLayout frameLayout2, BannerView bannerView, ImageView imageView, LinearLayout linearLayout2,
          FrameLayout frameLayout3, FrameLayout frameLayout4, ConstraintLayout constraintLayout,
          LinearLayout linearLayout3, ImageView imageView2, FrameLayout frameLayout5, GridItemImageView gridItemImageView,
          NestedScrollView scrollView, FrameLayout frameLayout6, FrameLayout frameLayout7, TextView textView,
          TextView textView2, ProgressBar progressBar, LinearLayout linearLayout4, LinearLayout linearLayout5,
          RecyclerView recyclerView, LinearLayout linearLayout6, TextView textView3, TextView textView4,
          RelativeLayout relativeLayout, TextView textView5) {
    super(bindingComponent, root, linearLayout, frameLayout, frameLayout2, bannerView, imageView, linearLayout2,
            frameLayout3, frameLayout4, constraintLayout, linearLayout3, imageView2, frameLayout5, gridItemImageView,
            scrollView, frameLayout6, frameLayout7, textView, textView2, progressBar, linearLayout4, linearLayout5,
            recyclerView, linearLayout6, textView3, textView4, relativeLayout, textView5);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
