/*
 * Base binding that exposes a content layout's LinearLayout container, its ConstraintLayout and a
 * logo ImageView as final fields, each filled once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView logoImage;
  
  public ContentBaseBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout, ImageView paramImageView)
  {
    // Reserves zero observable slots, so nothing in this layout is watched for changes.
    super(paramObject, paramView, 0);
    this.container = paramLinearLayout;
    this.contentLayout = paramConstraintLayout;
    this.logoImage = paramImageView;
  }
}
