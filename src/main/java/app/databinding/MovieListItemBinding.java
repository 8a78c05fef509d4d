/*
 * Binds a movie item layout and shows or hides two extra thumbnail views according to the view
 * model's hidden field. setViewModel watches the view model in observer slot 1, and
 * executeBindings watches its hidden field in slot 0. A change in either reaches onFieldChange,
 * which sets a dirty bit so a rebind follows. executeBindings takes and clears the bits under the
 * lock, reads hidden, and sets both thumbnails to GONE when it is true and VISIBLE otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norvofen.R;
import com.norvofen.util.GridItemImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import app.paging2.BCallback;

public final class MovieListItemBinding
  extends MovieListItemBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;
  @NonNull
  public final GridItemImageView thumbnailView;
  @NonNull
  public final GridItemImageView thumbnailView0;
  
  static
  {
    // Slots 1 and 2 are missing from this table; they are the two thumbnails, found through their
    // layout tags, and slot 0 is the root.
    viewIdIndex.put(R.id.rootLayout, 3);
    viewIdIndex.put(R.id.itemMovieImage, 4);
    viewIdIndex.put(R.id.substitle, 5);
    viewIdIndex.put(R.id.movie_premuim, 6);
    viewIdIndex.put(R.id.movietitle, 7);
    viewIdIndex.put(R.id.mrelease, 8);
  }
  
  public MovieListItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // There are 9 slots: the root, the two thumbnails and the six ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, null, viewIdIndex));
  }
  
  private MovieListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (GridItemImageView)bindings[4], (LinearLayout)bindings[0], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (CardView)bindings[3], (TextView)bindings[5]);
    this.rootLayout.setTag(null);
    this.thumbnailView = ((GridItemImageView)bindings[1]);
    this.thumbnailView.setTag(null);
    this.thumbnailView0 = ((GridItemImageView)bindings[2]);
    this.thumbnailView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(@Nullable BCallback paramBCallback)
  {
    // Moves the slot-1 listener from the previous view model to the new one, so changes on a
    // replaced object stop reaching this binding.
    updateRegistration(1, paramBCallback);
    this.viewModel = paramBCallback;
    synchronized (this)
    {
      // Bit 0x2 marks a new view model, so the next pass re-reads hidden through it.
      this.dirtyFlags |= 0x2;
    }
    // Notifies listeners on this binding that variable 3, the id setVariable routes here, has
    // changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  
  public final boolean onChangeViewModel(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        // Bit 0x1 means the hidden value changed while the view model stayed the same.
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    int i = 0;
    long l2;
    synchronized (this)
    {
      // Copying and clearing the bits under the lock means bits set during this pass wait for the
      // next one.
      l2 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BCallback localViewModel = this.viewModel;
    // 0x7 covers all three triggers: hidden changed (0x1), view model replaced (0x2) and
    // invalidateAll (0x4).
    long l3 = l2 & 0x7;
    if (l3 != 0L)
    {
      Boolean localBoolean = null;
      ObservableField localObservable;
      if (localViewModel != null) {
        localObservable = localViewModel.hidden;
      } else {
        localObservable = null;
      }
      // Registers slot 0 on the current hidden field, or on nothing when there is no view model,
      // so a field from an earlier view model stops driving updates.
      updateRegistration(0, localObservable);
      // safeUnbox turns null into false, so a missing view model or an unset hidden leaves both
      // thumbnails visible.
      boolean bool = ViewDataBinding.safeUnbox(localObservable != null ? (Boolean)localObservable.get() : localBoolean);
      if (l3 != 0L) {
        if (bool) {
          l2 |= 0x10;
        } else {
          l2 |= 0x8;
        }
      }
      if (bool) {
        // 8 is View.GONE, and i otherwise stays 0 (VISIBLE). For example, if hidden holds true, i
        // becomes 8 and both thumbnails are hidden below.
        i = 8;
      }
    }
    if ((l2 & 0x7) != 0L)
    {
      this.thumbnailView.setVisibility(i);
      this.thumbnailView0.setVisibility(i);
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
      // 4 is the full-refresh bit; it falls inside the 0x7 mask, so the next pass reads hidden
      // even if nothing else changed.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      // Slot 0 is the hidden field that executeBindings registered.
      return onChangeViewModel(paramInt2);
    // Slot 1 is the view model itself. Only field id 0 sets bit 0x2; other ids return false and
    // cause no rebind.
    case 1: 
    {
      boolean bool = false;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          bool = true;
        }
      }
      return bool;
    }
    default: 
      return false;
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Only id 3 is handled; any other id returns false and the value is ignored.
    if (paramInt == 3)
    {
      setViewModel((BCallback)paramObject);
      return true;
    }
    return false;
  }
}
