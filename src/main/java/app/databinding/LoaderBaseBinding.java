/*
 * Base binding holding one LinearLayout container reference, set once in the constructor, with no
 * observable slots reserved (the 0 given to the superclass).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout container;
  
  public LoaderBaseBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, 0);
    this.container = paramLinearLayout;
  }
}
