/*
 * Builds the registration success binding by finding its continue button and image by id and
 * handing them, together with the root, to ContentBaseBinding. Nothing is data-bound, so every
 * hook is empty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvofen.R;

/**
 * Binding of registration_sucess: the continue button (container), the root (contentLayout) and
 * the success image (logoImage).
 */
public class RegistrationSucessBinding extends ContentBaseBinding {

    public RegistrationSucessBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The root itself is cast to ConstraintLayout, so the layout's top view must be a
        // ConstraintLayout or construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) root.findViewById(R.id.registration_continue),
                (ConstraintLayout) root, (ImageView) root.findViewById(R.id.registration_image));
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
