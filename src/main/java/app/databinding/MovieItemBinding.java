/*
 * Binding for a movie grid item that maps eight layout ids to view slots and has no variables or
 * observed fields; invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvofen.R;

public final class MovieItemBinding extends MovieItemBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.mgenres, 4);
    sViewsWithIds.put(R.id.hasNewEpisodes, 5);
    sViewsWithIds.put(R.id.movietitle, 6);
    sViewsWithIds.put(R.id.rating_bar, 7);
    sViewsWithIds.put(R.id.view_movie_rating, 8);
  }

  /**
   * Passes the root FrameLayout and ConstraintLayout to MovieItemBindingBase; mDirtyFlags stays 0
   * until invalidateAll runs.
   */
  public MovieItemBinding(Object bindingComponent, View root, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
    super(bindingComponent, root, frameLayout, constraintLayout);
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
      // Stores nothing and reports every variable id as set.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views are written; clearing the flag makes hasPendingBindings return false.
      mDirtyFlags = 0L;
    }
  }
}
