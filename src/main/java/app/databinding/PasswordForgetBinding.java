/*
 * Unlike the abstract holders beside it, this binding is concrete and finds its own views: the
 * constructor looks each one up by id in the root it is given. Every ViewDataBinding hook is a
 * no-op. It declares no variables and watches no fields, so the code using it must show, hide and
 * fill the views itself through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;

/**
 * Views of the password reset screen (activity_password_forget): the e-mail form that asks
 * for a reset code and the reset form that sets the new password.
 */
public class PasswordForgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout emailForm;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LinearLayout sendButton;
    @NonNull
    public final LinearLayout resetForm;
    @NonNull
    public final TextInputLayout tokenInput;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final TextInputLayout confirmPasswordInput;
    @NonNull
    public final LinearLayout updateButton;
    @NonNull
    public final ProgressBar progressBar;

    public PasswordForgetBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Several field names differ from their ids: sendButton is R.id.btn_login, resetForm is
        // R.id.tokenEnter and progressBar is R.id.loader. Search by id when editing the layout.
        closeButton = root.findViewById(R.id.close);
        emailForm = root.findViewById(R.id.form_container);
        emailLayout = root.findViewById(R.id.til_email);
        sendButton = root.findViewById(R.id.btn_login);
        resetForm = root.findViewById(R.id.tokenEnter);
        tokenInput = root.findViewById(R.id.token_user);
        emailInput = root.findViewById(R.id.token_user_email);
        passwordInput = root.findViewById(R.id.token_user_password);
        confirmPasswordInput = root.findViewById(R.id.token_user_password_confirmation);
        updateButton = root.findViewById(R.id.btn_update_password);
        progressBar = root.findViewById(R.id.loader);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, which tells ViewDataBinding the variable was not taken, so any
     * layout variable set here is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, so executePendingBindings has nothing to apply, and view state changes only through
     * direct calls on the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
