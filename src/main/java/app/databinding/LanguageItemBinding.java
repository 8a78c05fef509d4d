/*
 * Binding for a language list item that maps four layout ids to view slots, declares no variables
 * and observes nothing; invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

public final class LanguageItemBinding extends SheetDismissListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * 0 until invalidateAll sets 0x1; executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.userProfile, 2);
    sViewsWithIds.put(R.id.langFlag, 3);
    sViewsWithIds.put(R.id.langName, 4);
  }

  public LanguageItemBinding(View root, LinearLayout linearLayout, TextView textView, CircularImageView circularImageView, Object bindingComponent) {
    super(root, linearLayout, textView, circularImageView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
