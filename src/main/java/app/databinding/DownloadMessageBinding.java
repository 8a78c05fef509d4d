/*
 * Binds a message dialog that has close and get-code buttons. It holds no variables, so each
 * binding pass only resets a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvofen.R;

public final class DownloadMessageBinding
  extends CommentsDialogBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
   * false until something calls invalidateAll, which sets the flag to 1.
   */
  public long dirtyFlags;
  
  static
  {
    viewIdIndex.put(R.id.bt_close, 1);
    viewIdIndex.put(R.id.download_message, 2);
    viewIdIndex.put(R.id.bt_getcode, 3);
  }
  
  public DownloadMessageBinding(Object paramDataBindingComponent, View paramView, int paramInt)
  {
    // No views are looked up here; the base receives all three arguments exactly as given.
    super(paramDataBindingComponent, paramView, paramInt);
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
    // Reports true for any variable id and stores nothing.
    return true;
  }
}
