/*
 * Declares the shared shape of a profile-editing layout binding. The constructor receives every
 * view already found and stores each one in a public final field, and a public FormViewModel field
 * holds the model. The class is abstract, so it can only be used through a subclass that supplies
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvofen.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import form.FormViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btPrimary;

  @NonNull
  public final MaterialButton btSecond;

  @NonNull
  public final FixHintTextInputEditText cProfileEdit;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final LinearLayout changeProfileCard;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final TextInputEditText etOptional;

  @NonNull
  public final TextView firstHeader;

  @NonNull
  public final TextView forthHeader;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextInputEditText newDob;

  @NonNull
  public final TextView newDobHeader;

  @NonNull
  public final ContentLoadingProgressBar newDobProgressBar;

  @NonNull
  public final TextInputEditText newEmail;

  @NonNull
  public final TextView newEmailHeader;

  @NonNull
  public final CheckBox profileImgCard;

  @NonNull
  public final TextInputEditText secondHeader;

  @NonNull
  public final TextView thirdHeader;

  @NonNull
  public final ContentLoadingProgressBar uploadProgressBar;

  @NonNull
  public final CheckBox userProfile;

  @NonNull
  public final ImageButton username;

  @NonNull
  public final TextView usernameTextview;

  /**
   * Not final and not set by the constructor, so it stays null until assigned, and any code
   * reading it must allow for null.
   */
  public FormViewModel viewModel;

  /**
   * Views are taken by position. Two arguments of the same type, such as the three
   * ContentLoadingProgressBar ones, can be swapped without a compile error, so call sites must
   * keep this order.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root,
      MaterialButton btPrimary, MaterialButton btSecond, FixHintTextInputEditText cProfileEdit,
      ImageButton cancel, LinearLayout changeProfileCard, TextView cpTitle,
      TextInputEditText etOptional, TextView firstHeader, TextView forthHeader,
      ContentLoadingProgressBar loading, TextInputEditText newDob, TextView newDobHeader,
      ContentLoadingProgressBar newDobProgressBar, TextInputEditText newEmail,
      TextView newEmailHeader, CheckBox profileImgCard, TextInputEditText secondHeader,
      TextView thirdHeader, ContentLoadingProgressBar uploadProgressBar, CheckBox userProfile,
      ImageButton username, TextView usernameTextview) {
    // The 3 is the number of observable local-field slots ViewDataBinding reserves for this
    // binding, so subclasses can register slot ids 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    // Each field is assigned exactly as given; the @NonNull markers are not checked here, so a
    // null passed in is stored as it is.
    this.btPrimary = btPrimary;
    this.btSecond = btSecond;
    this.cProfileEdit = cProfileEdit;
    this.cancel = cancel;
    this.changeProfileCard = changeProfileCard;
    this.cpTitle = cpTitle;
    this.etOptional = etOptional;
    this.firstHeader = firstHeader;
    this.forthHeader = forthHeader;
    this.loading = loading;
    this.newDob = newDob;
    this.newDobHeader = newDobHeader;
    this.newDobProgressBar = newDobProgressBar;
    this.newEmail = newEmail;
    this.newEmailHeader = newEmailHeader;
    this.profileImgCard = profileImgCard;
    this.secondHeader = secondHeader;
    this.thirdHeader = thirdHeader;
    this.uploadProgressBar = uploadProgressBar;
    this.userProfile = userProfile;
    this.username = username;
    this.usernameTextview = usernameTextview;
  }
}
