/*
 * Binds a layout built from a swipe-to-refresh container, nested and horizontal scroll views, a
 * spinner, a recycler list, text views and a progress bar. The constructor receives its thirteen
 * views already resolved and forwards them to the base unchanged. There are no variables or
 * observables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;

public final class MoviesListBinding
  extends MoviesListBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Zero at construction, and the constructor does not call invalidateAll, so hasPendingBindings
   * reports false until something invalidates the binding.
   */
  public long dirtyFlags;
  
  static
  {
    // Seventeen ids take slots 1 to 17, and slot 0 is kept for the root.
    viewIdIndex.put(R.id.appbar, 1);
    viewIdIndex.put(R.id.toolbar, 2);
    viewIdIndex.put(R.id.logo_image_top1, 3);
    viewIdIndex.put(R.id.main_content, 4);
    viewIdIndex.put(R.id.custom_tab_layout, 5);
    viewIdIndex.put(R.id.tabs_scroll_view, 6);
    viewIdIndex.put(R.id.tabs_container, 7);
    viewIdIndex.put(R.id.swipe_container, 8);
    viewIdIndex.put(R.id.scrollView, 9);
    viewIdIndex.put(R.id.planets_spinner, 10);
    viewIdIndex.put(R.id.recyclerView, 11);
    viewIdIndex.put(R.id.noMoviesFound, 12);
    viewIdIndex.put(R.id.noResults, 13);
    viewIdIndex.put(R.id.text_view_select_another_genre, 14);
    viewIdIndex.put(R.id.progress_bar, 15);
    viewIdIndex.put(R.id.filter_btn, 16);
    viewIdIndex.put(R.id.selected_genre, 17);
  }
  
  public MoviesListBinding(Object paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, TextView paramTextView1, SmartMaterialSpinner paramSmartMaterialSpinner, ProgressBar paramProgressBar, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, TextView paramTextView2, SwipeRefreshLayout paramSwipeRefreshLayout, LinearLayout paramLinearLayout3, HorizontalScrollView paramHorizontalScrollView, TextView paramTextView3)
  {
    // Arguments keep their positions; the three LinearLayouts and three TextViews share types, so
    // a swap would compile yet bind the wrong view.
    super(paramDataBindingComponent, paramView, paramConstraintLayout, paramLinearLayout1, paramLinearLayout2, paramTextView1, paramSmartMaterialSpinner, paramProgressBar, paramRecyclerView, paramNestedScrollView, paramTextView2, paramSwipeRefreshLayout, paramLinearLayout3, paramHorizontalScrollView, paramTextView3);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 1 is this class's only dirty bit. requestRebind then schedules executeBindings, which
      // resets the flag to 0.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable is registered by this class, so no field change ever marks it dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Accepts every id and stores nothing.
    return true;
  }
}
