/*
 * Connects a sign-in screen's inflated views to the fields of its SignInBinding base. The public
 * constructor has mapBindings walk the tree into a 26-slot array. The private one then casts
 * chosen slots to the base's parameter types, clears the root's binding tag, registers the binding
 * on the root and marks it dirty. After that, invalidateAll and executeBindings only set and clear
 * a dirty bit: no view is updated on a rebind, and setVariable and onFieldChange neither store nor
 * react to data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

public final class LoginBinding2 extends SignInBinding {
    
    /**
     * Maps each layout id to its slot index, 1 through 25. Slot 0 is missing because the root is
     * located by its binding tag.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.textViewCheckingAuth, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.code_access_enable, 4);
        sViewsWithIds.put(R.id.til_password_code, 5);
        sViewsWithIds.put(R.id.btn_enter_password_access, 6);
        sViewsWithIds.put(R.id.text_get_code, 7);
        sViewsWithIds.put(R.id.form_container, 8);
        sViewsWithIds.put(R.id.logo_image_top1, 9);
        sViewsWithIds.put(R.id.til_email, 10);
        sViewsWithIds.put(R.id.til_password, 11);
        sViewsWithIds.put(R.id.btn_login, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.sign_in_button, 14);
        sViewsWithIds.put(R.id.btn_skip, 15);
        sViewsWithIds.put(R.id.btn_facebook, 16);
        sViewsWithIds.put(R.id.btn_google, 17);
        sViewsWithIds.put(R.id.go_to_register, 18);
        sViewsWithIds.put(R.id.forget_password, 19);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 20);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 21);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 22);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 23);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 24);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 25);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to exactly 0x1.
     */
    public long mDirtyFlags = -1L;
    
    public LoginBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-six slots cover indices 0 to 25, one per id in the table plus the tagged root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the SignInBinding constructor. For example,
        // slot 6 and slot 7 are both Buttons, so swapping them compiles and runs but wires the
        // wrong views to the base's fields.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (com.google.android.gms.common.SignInButton) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Slots 9 and 20 to 25 are read here only into locals; the base class receives no
        // reference to them.
        android.widget.ImageView logoImageTop = (android.widget.ImageView) bindings[9];

          androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom = (androidx.constraintlayout.widget.Guideline) bindings[23];
          androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft = (androidx.constraintlayout.widget.Guideline) bindings[21];
          androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight = (androidx.constraintlayout.widget.Guideline) bindings[22];
          androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft = (androidx.constraintlayout.widget.Guideline) bindings[24];
          androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight = (androidx.constraintlayout.widget.Guideline) bindings[25];
          androidx.constraintlayout.widget.Guideline topGuideline = (androidx.constraintlayout.widget.Guideline) bindings[20];

        // Clears the tag that mapBindings matched on the root, so the binding marker is not left
        // on the view.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which in this class only resets the flags.
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock used by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments and returns true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the dirty bits under the same lock that invalidateAll uses; no views are touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
