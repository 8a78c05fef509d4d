/*
 * A click listener dispatched on a kind number. For kind 1 the target is cast to the profile
 * chooser, its two profile layouts are hidden and the profile form is shown.
 */
package listeners;

import android.view.View;

import com.norvofen.ui.users.UserProfiles;

/** Kind 1: opens the new-profile form of the profile chooser in place of the profiles. */
public final class AddClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AddClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                UserProfiles profiles = (UserProfiles) target;
                profiles.binding.mainLayout.setVisibility(View.GONE);
                profiles.binding.secondaryLayout.setVisibility(View.GONE);
                profiles.binding.profileForm.setVisibility(View.VISIBLE);
                break;
            }
            default:
                // Any kind other than 1 fails on click rather than at construction, so a wrong
                // kind only shows up when the view is tapped.
                throw new IllegalStateException("AddClickListener kind " + kind);
        }
    }
}
