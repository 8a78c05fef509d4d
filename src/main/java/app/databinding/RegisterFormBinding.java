/*
 * Data binding class for a registration form layout with no variables or observed fields.
 * invalidateAll sets bit 0x1 and schedules a pass, hasPendingBindings reports the bit while it is
 * set, and executeBindings only clears it. The form container, loader, text input layouts and
 * other views come from the caller and go straight to RegisterFormBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final  class RegisterFormBinding extends RegisterFormBindingBase  {

    /**
     * Maps 15 layout view ids, including the six guideline views, to bindings-array slots 1
     * through 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvofen.R.id.splash_image, 1);
        sViewsWithIds.put(com.norvofen.R.id.loader, 2);
        sViewsWithIds.put(com.norvofen.R.id.form_container, 3);
        sViewsWithIds.put(com.norvofen.R.id.logo_image_top1, 4);
        sViewsWithIds.put(com.norvofen.R.id.til_name, 5);
        sViewsWithIds.put(com.norvofen.R.id.til_email, 6);
        sViewsWithIds.put(com.norvofen.R.id.til_password, 7);
        sViewsWithIds.put(com.norvofen.R.id.btn_register, 8);
        sViewsWithIds.put(com.norvofen.R.id.go_to_login, 9);
        sViewsWithIds.put(com.norvofen.R.id.tubi_tv_controller_guideline_top, 10);
        sViewsWithIds.put(com.norvofen.R.id.tubi_tv_controller_guideline_left, 11);
        sViewsWithIds.put(com.norvofen.R.id.tubi_tv_controller_guideline_right, 12);
        sViewsWithIds.put(com.norvofen.R.id.tubi_tv_controller_guideline_bottom, 13);
        sViewsWithIds.put(com.norvofen.R.id.tubi_tv_controller_guideline_seek_left, 14);
        sViewsWithIds.put(com.norvofen.R.id.tubi_tv_controller_guideline_seek_right, 15);
    }

    /**
     * Zero until invalidateAll runs.
     */
    public  long dirtyFlags;
    public RegisterFormBinding(Object bindingComponent, View root, LinearLayout formContainer, ConstraintLayout rootConstraintLayout, LinearLayout loader, TextView goToLogin, ProgressBar loaderProgressBar, ImageView splashImage, TextInputLayout tilName, TextInputLayout  tilEmail, TextInputLayout  tilPassword) {
        super(bindingComponent, root, formContainer, rootConstraintLayout, loader, goToLogin, loaderProgressBar, splashImage, tilName, tilEmail, tilPassword);
    }

    @Override
    public final void executeBindings() {
        // No view is bound to data, so the pass just clears the mask under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the mask, since 0x1 is the only bit in use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
