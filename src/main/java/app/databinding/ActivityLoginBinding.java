/*
 * Maps the sign-in layout's views to final fields with one findViewById per view in the public
 * constructor. This class offers no inflate method, so callers inflate the layout themselves and
 * pass in the root. Every binding hook is empty or returns false, so the fields are the class's
 * only content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;

/**
 * Views of the sign-in screen (activity_login): the access-code form, the e-mail form and
 * the sign-up, skip and social buttons.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout accessCodeLayout;
    @NonNull
    public final TextInputLayout accessCodeInput;
    @NonNull
    public final LinearLayout accessCodeButton;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final LinearLayout submitButton;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final LinearLayout googleButton;
    @NonNull
    public final LinearLayout facebookButton;
    @NonNull
    public final LinearLayout phoneButton;
    @NonNull
    public final TextView registerButton;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The root must come from activity_login; a root from another layout leaves null every field
     * whose id it lacks.
     */
    public ActivityLoginBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so onFieldChange is never consulted.
        super(bindingComponent, root, 0);
        backgroundImage = root.findViewById(R.id.splash_image);
        headerText = root.findViewById(R.id.text_movie_title);
        // The three TextInputLayout fields wrap edit texts, so entered text is read through
        // getEditText() on them rather than from the layouts themselves.
        accessCodeLayout = root.findViewById(R.id.code_access_enable);
        accessCodeInput = root.findViewById(R.id.til_password_code);
        accessCodeButton = root.findViewById(R.id.btn_enter_password_access);
        getCodeText = root.findViewById(R.id.text_get_code);
        loginLayout = root.findViewById(R.id.form_container);
        emailInput = root.findViewById(R.id.til_email);
        passwordInput = root.findViewById(R.id.til_password);
        submitButton = root.findViewById(R.id.btn_login);
        forgotPassword = root.findViewById(R.id.forget_password);
        googleButton = root.findViewById(R.id.btn_google);
        facebookButton = root.findViewById(R.id.btn_facebook);
        phoneButton = root.findViewById(R.id.btn_phone);
        registerButton = root.findViewById(R.id.go_to_register);
        skipButton = root.findViewById(R.id.btn_skip);
        progressBar = root.findViewById(R.id.loader);
    }

    /**
     * Unlike the other bindings, this one schedules nothing, so invalidating it has no effect.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending, because nothing is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is rejected; the layout declares none.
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
