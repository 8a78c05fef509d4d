/*
 * Abstract base for the registration form binding. It stores the views that a subclass finds and
 * passes in as public final fields for the form's code: the register and login buttons, the form
 * container, the loader, the background image, and the name, email and password inputs. It binds
 * no observables and checks none of its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterFormBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout registerButton;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ImageView backgroundImage;
    /**
     * These fields hold TextInputLayout wrappers; the typed text is in the EditText each one
     * wraps, reached through getEditText().
     */
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilPassword;

    public RegisterFormBindingBase(Object bindingComponent, View root, LinearLayout registerButton, ConstraintLayout constraintLayout, LinearLayout formContainer, TextView loginButton, ProgressBar loader, ImageView backgroundImage, TextInputLayout tilName, TextInputLayout tilEmail, TextInputLayout tilPassword) {
        super(bindingComponent, root, 0);
        this.registerButton = registerButton;
        this.constraintLayout = constraintLayout;
        this.formContainer = formContainer;
        this.loginButton = loginButton;
        this.loader = loader;
        this.backgroundImage = backgroundImage;
        this.tilName = tilName;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
    }
}
