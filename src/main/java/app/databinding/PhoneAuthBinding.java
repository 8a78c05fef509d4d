/*
 * Gives the phone sign-in screen direct references to its number field, code field, verify button,
 * back arrow and progress bar, each found by id when the binding is built. There are no layout
 * variables or observables, so the binding hooks below stay empty.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norvofen.R;

/**
 * Views of the phone sign-in (activity_phone_auth): the number, the SMS code, the sign-in
 * button and the progress.
 */
public class PhoneAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final LinearLayout verifyButton;
    @NonNull
    public final ProgressBar progressBar;

    public PhoneAuthBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.phone_auth_back);
        // Both inputs must be EditText views, or a subclass of EditText, in the layout; otherwise
        // the typed assignments throw ClassCastException.
        phoneInput = root.findViewById(R.id.phone_auth_number);
        codeInput = root.findViewById(R.id.phone_auth_code);
        verifyButton = root.findViewById(R.id.phone_auth_verify);
        progressBar = root.findViewById(R.id.loader);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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
