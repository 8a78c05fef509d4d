/*
 * Keeps direct references to the account editor's views. The constructor looks each one up once by
 * id from a root that is already inflated. There are no variables or observed fields, so every
 * data-binding hook is a no-op and callers set view contents and listeners themselves. The root
 * passed in must be a FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;

/**
 * Views of the account editor (activity_edit_profile): cover and avatar, the name, e-mail and
 * password form, and its buttons.
 */
public class EditProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputLayout nameInput;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final TextInputLayout usernameInput;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final LinearLayout submitButton;
    @NonNull
    public final ProgressBar progressBar;

    public EditProfileBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, so onFieldChange below never has a field to
        // report.
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the inflated layout's root view is not a
        // FrameLayout.
        rootLayout = (FrameLayout) root;
        coverImage = root.findViewById(R.id.edit_profile_cover);
        editImage = root.findViewById(R.id.edit_profile_back);
        profileImage = root.findViewById(R.id.edit_profile_avatar);
        // profileImage and avatarImage use the same id, so both fields refer to one view.
        avatarImage = root.findViewById(R.id.edit_profile_avatar);
        closeButton = root.findViewById(R.id.edit_profile_pick_avatar);
        contentLayout = root.findViewById(R.id.edit_profile_form);
        nameInput = root.findViewById(R.id.til_name);
        nameField = root.findViewById(R.id.edit_profile_name);
        usernameInput = root.findViewById(R.id.til_email);
        emailField = root.findViewById(R.id.edit_profile_email);
        passwordInput = root.findViewById(R.id.til_password);
        submitButton = root.findViewById(R.id.edit_profile_submit);
        progressBar = root.findViewById(R.id.loader);
    }

    /**
     * There are no bound expressions to refresh. This method does nothing and requests no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returning false tells the framework that no variable has this id, so setting any variable
     * leaves the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
