/*
 * Binds a genre filter layout. The constructor receives its views already resolved and passes them
 * to the base in the same order. No bindable variables or observed fields exist, so the only state
 * is a dirty flag. invalidateAll sets that flag and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norvofen.R;

public final class GenreFilterBinding
  extends GenreFilterBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Defaults to 0, and the constructor does not call invalidateAll, so a freshly built instance
   * reports no pending bindings.
   */
  public long dirtyFlags;
  
  static
  {
    // Each of the ten view ids gets a slot from 1 to 10, and slot 0 is left for the root.
    viewIdIndex.put(R.id.filter_btn, 1);
    viewIdIndex.put(R.id.selected_genre, 2);
    viewIdIndex.put(R.id.filter_btn_allgenres, 3);
    viewIdIndex.put(R.id.selected_genre_left, 4);
    viewIdIndex.put(R.id.planets_spinner, 5);
    viewIdIndex.put(R.id.planets_spinner_sort, 6);
    viewIdIndex.put(R.id.spinner_languages, 7);
    viewIdIndex.put(R.id.recyclerView, 8);
    viewIdIndex.put(R.id.noMoviesFound, 9);
    viewIdIndex.put(R.id.noResults, 10);
  }
  
  public GenreFilterBinding(Object paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, TextView paramTextView1, SmartMaterialSpinner paramSmartMaterialSpinner1, SmartMaterialSpinner paramSmartMaterialSpinner2, RecyclerView paramRecyclerView, TextView paramTextView2, TextView paramTextView3)
  {
    // Arguments keep their positions; the three LinearLayouts, the two spinners and the three
    // TextViews share types, so swapping two of them would still compile but bind the wrong view.
    super(paramDataBindingComponent, paramView, paramConstraintLayout, paramLinearLayout1, paramLinearLayout2, paramLinearLayout3, paramTextView1, paramSmartMaterialSpinner1, paramSmartMaterialSpinner2, paramRecyclerView, paramTextView2, paramTextView3);
  }
  
  @Override
  public final void executeBindings()
  {
    // Locks on this, as the other flag methods do, so that reads and writes of dirtyFlags do not
    // interleave.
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
