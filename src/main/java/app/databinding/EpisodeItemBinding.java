/*
 * Binds one episode row. mapBindings walks the inflated row and fills ten slots: the root
 * FrameLayout goes in slot 0 and the nine id-mapped views go in slots 1 to 9. The private
 * constructor passes seven of those views, cast to their types, to the base class. No values are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvofen.R;

import androidx.databinding.DataBindingComponent;

public final class EpisodeItemBinding
  extends EpisodeItemBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * All bits are set until the constructor's invalidateAll call replaces the value with 1.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final FrameLayout mboundView0;
  
  static
  {
    viewIdIndex.put(R.id.epLayout, 1);
    viewIdIndex.put(R.id.epcover, 2);
    viewIdIndex.put(R.id.resume_progress_bar, 3);
    viewIdIndex.put(R.id.mPlay, 4);
    viewIdIndex.put(R.id.PlayButtonIcon, 5);
    viewIdIndex.put(R.id.timeRemaning, 6);
    viewIdIndex.put(R.id.epnumber, 7);
    viewIdIndex.put(R.id.eptitle, 8);
    viewIdIndex.put(R.id.epoverview, 9);
  }
  
  public EpisodeItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // There are 10 slots: index 0 for the root plus the nine ids in viewIdIndex.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, null, viewIdIndex));
  }
  
  private EpisodeItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // The base argument order differs from slot order: slot 7 comes before 9 and then 8, and slots
    // 4 and 5 are not passed to the base at all.
    super(paramDataBindingComponent, paramView, (RelativeLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[8], (ProgressBar)bindings[3], (TextView)bindings[6]);
    this.mboundView0 = ((FrameLayout)bindings[0]);
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    return true;
  }
}
