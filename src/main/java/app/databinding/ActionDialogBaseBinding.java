/*
 * Holds direct references to a dialog's action button and its title and message texts, so callers
 * reach them without looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView titleText;
  
  public ActionDialogBaseBinding(Object paramObject, View paramView, Button paramButton, TextView paramTextView1, TextView paramTextView2)
  {
    // The 0 is the number of observable slots this binding reserves, so nothing here is watched
    // for changes.
    super(paramObject, paramView, 0);
    this.actionButton = paramButton;
    // The first TextView argument becomes titleText and the second becomes messageText, so callers
    // must pass them in that order.
    this.titleText = paramTextView1;
    this.messageText = paramTextView2;
  }
}
