/*
 * Abstract binding holding the sign-in screen's widgets as final fields. These are an email
 * button; text input layouts for email, password and name; the Facebook LoginButton and Google
 * SignInButton; containers for the email, phone, Google, Facebook and Twitter options; and the
 * title, footer, help text, logo, progress bar and skip button. It registers no observable fields
 * and binds no expressions, only giving typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final Button emailButton;
    /**
     * The field is named emailLayout3 while its constructor parameter is emailLayout2; code must
     * refer to this field name.
     */
    @NonNull
    public final TextInputLayout emailLayout3;
    @NonNull
    public final LoginButton facebookButton;
    @NonNull
    public final LinearLayout facebookContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final LinearLayout googleContainer;
    @NonNull
    public final SignInButton googleButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout twitterContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout phoneContainer;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Each argument is assigned by name, so callers must follow this parameter list, which differs
     * from the field declaration order. The three TextInputLayouts come last, as email, password
     * and name. Because they share a type, a swapped pair compiles and binds the wrong inputs.
     */
    public SignInBinding(Object _bindingComponent, View _root, Button emailButton2, LinearLayout emailContainer2, LinearLayout phoneContainer2, LinearLayout googleContainer2, LinearLayout facebookContainer2, LinearLayout twitterContainer2, ConstraintLayout rootLayout2, TextView titleText2, LinearLayout footerContainer2, TextView footerText2, ProgressBar progressBar2, LoginButton facebookButton2, SignInButton googleButton2, ImageView logoImage2, Button skipButton2, TextView helpText2, TextInputLayout emailLayout2, TextInputLayout passwordLayout2, TextInputLayout nameLayout2) {
        super(_bindingComponent, _root, 0);
        this.emailButton = emailButton2;
        this.emailContainer = emailContainer2;
        this.phoneContainer = phoneContainer2;
        this.googleContainer = googleContainer2;
        this.facebookContainer = facebookContainer2;
        this.twitterContainer = twitterContainer2;
        this.rootLayout = rootLayout2;
        this.titleText = titleText2;
        this.footerContainer = footerContainer2;
        this.footerText = footerText2;
        this.progressBar = progressBar2;
        this.facebookButton = facebookButton2;
        this.googleButton = googleButton2;
        this.logoImage = logoImage2;
        this.skipButton = skipButton2;
        this.helpText = helpText2;
        this.emailLayout3 = emailLayout2;
        this.passwordLayout = passwordLayout2;
        this.nameLayout = nameLayout2;
    }
}
