/*
 * Keeps an untyped target and a kind, and on each click casts the target to the type that kind
 * needs before changing its views.
 */
package clicks;

import android.view.View;

import com.norvofen.ui.users.UserProfiles;

/** Kind 1: closes the new-profile form of the profile chooser and shows the profiles again. */
public final class EditClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EditClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 throws IllegalStateException, so a listener built with a wrong
        // kind fails on its first click.
        switch (kind) {
            case 1: {
                UserProfiles profiles = (UserProfiles) target;
                profiles.binding.profileForm.setVisibility(View.GONE);
                profiles.binding.mainLayout.setVisibility(View.VISIBLE);
                profiles.binding.secondaryLayout.setVisibility(View.VISIBLE);
                break;
            }
            default:
                throw new IllegalStateException("EditClickListener kind " + kind);
        }
    }
}
