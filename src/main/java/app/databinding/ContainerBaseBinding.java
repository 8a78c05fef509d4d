/*
 * Base binding that keeps one direct reference, to a LinearLayout container, and reserves no
 * observable slots (the 0 passed to the superclass).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout container;
  
  public ContainerBaseBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, 0);
    this.container = paramLinearLayout;
  }
}
