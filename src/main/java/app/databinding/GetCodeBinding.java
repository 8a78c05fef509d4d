/*
 * Binds a small dialog with a close ImageButton and a get-code button wrapped in a ripple layout.
 * It has no variables, so its bind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.balysv.materialripple.MaterialRippleLayout;
import com.norvofen.R;

public final class GetCodeBinding
  extends GetCodeBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags;
  
  static
  {
    // Slots 1 and 2 hold the close and get-code ids; slot 0 is the root.
    viewIdIndex.put(R.id.bt_close, 1);
    viewIdIndex.put(R.id.bt_getcode, 2);
  }
  
  public GetCodeBinding(Object paramDataBindingComponent, View paramView, ImageButton paramImageButton, MaterialRippleLayout paramMaterialRippleLayout)
  {
    super(paramDataBindingComponent, paramView, paramImageButton, paramMaterialRippleLayout);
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
    // Outside the lock, asks the framework to schedule executeBindings, which resets the flag to
    // 0.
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
    // Returns true for every id and keeps nothing.
    return true;
  }
}
