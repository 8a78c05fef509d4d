/*
 * Binds a form layout built from input layouts, buttons, images, a progress loader and positioning
 * guidelines. The constructor takes its thirteen views already resolved and forwards them to the
 * base unchanged. Nothing is bound from data, so the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;

public final class LoginBinding
  extends LoginBindingBase
{
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Zero at construction, and no invalidateAll call follows, so hasPendingBindings stays false
   * until something invalidates the binding.
   */
  public long dirtyFlags;
  
  static
  {
    // The table gives each of 21 ids a slot from 1 to 21, keeping slot 0 for the root. The
    // constructor's views arrive already resolved and are not taken from this table.
    viewIdIndex.put(R.id.splash_image, 1);
    viewIdIndex.put(R.id.close, 2);
    viewIdIndex.put(R.id.loader, 3);
    viewIdIndex.put(R.id.logo_image_top1, 4);
    viewIdIndex.put(R.id.form_container, 5);
    viewIdIndex.put(R.id.emailForget, 6);
    viewIdIndex.put(R.id.text_movie_title, 7);
    viewIdIndex.put(R.id.til_email, 8);
    viewIdIndex.put(R.id.btn_login, 9);
    viewIdIndex.put(R.id.tokenEnter, 10);
    viewIdIndex.put(R.id.token_user, 11);
    viewIdIndex.put(R.id.token_user_email, 12);
    viewIdIndex.put(R.id.token_user_password, 13);
    viewIdIndex.put(R.id.token_user_password_confirmation, 14);
    viewIdIndex.put(R.id.btn_update_password, 15);
    viewIdIndex.put(R.id.tubi_tv_controller_guideline_top, 16);
    viewIdIndex.put(R.id.tubi_tv_controller_guideline_left, 17);
    viewIdIndex.put(R.id.tubi_tv_controller_guideline_right, 18);
    viewIdIndex.put(R.id.tubi_tv_controller_guideline_bottom, 19);
    viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_left, 20);
    viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_right, 21);
  }
  
  public LoginBinding(Object paramDataBindingComponent, View paramView, LinearLayout paramLinearLayout1, Button paramButton, ImageView paramImageView1, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout2, ProgressBar paramProgressBar, ImageView paramImageView2, TextInputLayout paramTextInputLayout1, LinearLayout paramLinearLayout3, TextInputLayout paramTextInputLayout2, TextInputLayout paramTextInputLayout3, TextInputLayout paramTextInputLayout4, TextInputLayout paramTextInputLayout5)
  {
    // Arguments are forwarded in the same positions, so swapping two views of one type, such as
    // the five TextInputLayouts, would still compile but bind the wrong view.
    super(paramDataBindingComponent, paramView, paramLinearLayout1, paramButton, paramImageView1, paramConstraintLayout, paramLinearLayout2, paramProgressBar, paramImageView2, paramTextInputLayout1, paramLinearLayout3, paramTextInputLayout2, paramTextInputLayout3, paramTextInputLayout4, paramTextInputLayout5);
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
        // Returns true exactly while dirtyFlags is non-zero, which is after invalidateAll and
        // before the next executeBindings.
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
    // This class registers no observables, so it always answers that nothing changed, and no
    // rebind follows.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Accepts any id and stores nothing.
    return true;
  }
}
