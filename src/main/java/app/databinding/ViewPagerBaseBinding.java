/*
 * Base binding that keeps final references to a layout's root ConstraintLayout, CircleIndicator2,
 * loader LinearLayout, ProgressBar, RecyclerView and Toolbar. Each is assigned once in the
 * constructor, and no observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final CircleIndicator2 indicator;
  @NonNull
  public final LinearLayout loaderContainer;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Toolbar toolbar;
  
  /**
   * Subclasses must pass views in parameter order (root, indicator, loader container, progress
   * bar, recycler, toolbar). The fields are declared in a different order, so match each view to
   * its parameter, not to a field position.
   */
  public ViewPagerBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, CircleIndicator2 paramCircleIndicator2, LinearLayout paramLinearLayout, ProgressBar paramProgressBar, RecyclerView paramRecyclerView, Toolbar paramToolbar)
  {
    super(paramObject, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.indicator = paramCircleIndicator2;
    this.loaderContainer = paramLinearLayout;
    this.progressBar = paramProgressBar;
    this.recyclerView = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
}
