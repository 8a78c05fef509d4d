/*
 * Reacts to each reloaded account that gets published: it builds a title-less dialog from the
 * confirm layout, relabels its message and confirm button, and wires confirm to
 * GenresDialogClickListener mode 0 and cancel to DialogDismissListener2 kind 0.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.ui.settings.SettingsActivity;

/**
 * The account reloaded from the settings screen (tap on the user's name): a dialog offers to use
 * it; GenresDialogClickListener mode 0 then keeps and shows it.
 */
public final class SettingsDialogListener implements Observer<UserAuthInfo> {

    public final SettingsActivity activity;

    public SettingsDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserAuthInfo user) {
        // A null account is ignored, so no dialog appears.
        if (user == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_clear);
        ((TextView) dialog.findViewById(R.id.confirm_message)).setText(R.string.account_refreshed);
        ((TextView) dialog.findViewById(R.id.bt_confirm)).setText(R.string.use_account_details);
        // The observed account and this dialog are bound into the listener when the dialog is
        // built, so each dialog confirms the account it was shown for.
        dialog.findViewById(R.id.bt_confirm).setOnClickListener(new GenresDialogClickListener(this, user, dialog, 0));
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new DialogDismissListener2(dialog, 0));
        dialog.show();
    }
}
