/*
 * Abstract binding for the login and token screen. It holds the login button, update-password
 * button, close image, form container, loader, splash image and five TextInputLayouts, all passed
 * in by a subclass. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLogin;
    @NonNull
    public final Button btnUpdatePassword;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final LinearLayout tokenEnter;
    @NonNull
    public final TextInputLayout tokenUser;
    @NonNull
    public final TextInputLayout tokenUserEmail;
    @NonNull
    public final TextInputLayout tokenUserPassword;
    @NonNull
    public final TextInputLayout tokenUserPasswordConfirmation;

    /**
     * Stores thirteen views in this order. Five parameters are TextInputLayouts and three are
     * LinearLayouts, so a subclass that swaps two of one type compiles but binds the wrong field.
     * Stored views are not checked for null.
     */
    public LoginBindingBase(Object bindingComponent, View root, LinearLayout btnLogin, Button btnUpdatePassword, ImageView close, ConstraintLayout constraintLayout, LinearLayout formContainer, ProgressBar loader, ImageView splashImage, TextInputLayout tilEmail, LinearLayout tokenEnter, TextInputLayout tokenUser, TextInputLayout tokenUserEmail, TextInputLayout tokenUserPassword, TextInputLayout tokenUserPasswordConfirmation) {
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.btnUpdatePassword = btnUpdatePassword;
        this.close = close;
        this.constraintLayout = constraintLayout;
        this.formContainer = formContainer;
        this.loader = loader;
        this.splashImage = splashImage;
        this.tilEmail = tilEmail;
        this.tokenEnter = tokenEnter;
        this.tokenUser = tokenUser;
        this.tokenUserEmail = tokenUserEmail;
        this.tokenUserPassword = tokenUserPassword;
        this.tokenUserPasswordConfirmation = tokenUserPasswordConfirmation;
    }
}
