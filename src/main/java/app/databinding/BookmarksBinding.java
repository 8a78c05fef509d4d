/*
 * Binds a bookmarks layout that has a toolbar, a list and an empty view. A static table maps each
 * view id to a slot. The public constructor has mapBindings fill a slot array from the inflated
 * view tree, and the private constructor casts those slots and hands them to the base. The layout
 * has no variables or observables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import androidx.databinding.DataBindingComponent;

public final class BookmarksBinding
  extends BookmarksBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * All bits are set at first, so the binding counts as pending until the constructor's
   * invalidateAll call replaces the value with 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // Slot 0 holds the root CoordinatorLayout, which is read as bindings[0] below, so the id slots
    // start at 1.
    viewIdIndex.put(R.id.toolbar, 1);
    viewIdIndex.put(R.id.bookmarks_list, 2);
    viewIdIndex.put(R.id.empty_view_bookmarks_list, 3);
  }
  
  public BookmarksBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // There are 4 slots: the root plus the three mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdIndex));
  }
  
  private BookmarksBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (EmptyRecyclerView)bindings[2], (CoordinatorLayout)bindings[0], (TextView)bindings[3], (Toolbar)bindings[1]);
    // Clears the layout tag that mapBindings used to find the root, before setRootTag attaches
    // this binding to the view.
    this.rootLayout.setTag(null);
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
