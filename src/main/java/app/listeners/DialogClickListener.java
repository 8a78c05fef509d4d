/*
 * One click listener class serves several unrelated screens: the constructor stores a host object
 * and an integer selector, and onClick casts the host to the class that selector implies before
 * acting. Type 0 leaves the login screen for the base activity, types 1 and 2 pass the click to
 * static methods on their hosts, type 3 opens a new-folder name dialog, and any other value
 * launches the splash screen. A selector that does not match the host's class makes the cast throw
 * ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.dialogs.BaseAlertDialog;
import com.norvofen.ui.splash.SplashActivity;

import com.applovin.impl.p9_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.norvofen.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.norvofen.ui.login.LoginActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Host the click acts on; its runtime class must be the one the type selector expects.
     */
    public final Object instance;
    public final int type;

    public DialogClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) instance;
                loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                // Finishing removes the login screen from the back stack, so Back from the base
                // activity does not return to it.
                loginActivity.finish();

                return;
            case 1:
                p9_2.l((p9_2) instance, v);
                return;

            case 2:
                OtpPhoneFragment.r((OtpPhoneFragment) instance, v);
                return;

            case 3:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) instance;
                // The tag lookup stops a second dialog from being stacked when the button is
                // tapped while one is already showing; the same tag is used when showing it so the
                // lookup can find it.
                if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    fileManagerDialog.inputNameDialog = BaseAlertDialog.newInstance(fileManagerDialog.getString(R.string.dialog_new_folder_title), null, fileManagerDialog.getString(R.string.ok), fileManagerDialog.getString(R.string.cancel), R.layout.dialog_text_input, false);
                    fileManagerDialog.inputNameDialog.show(fileManagerDialog.getSupportFragmentManager(), "input_name_dialog");
                    return;
                }
                return;

            default:
                AppearanceSettingsFragment appearanceSettingsFragment = (AppearanceSettingsFragment) instance;
                // getActivity() returns null once the fragment is detached, so this path depends
                // on the fragment being attached at click time.
                Intent intent = new Intent(appearanceSettingsFragment.getActivity().getApplicationContext(), SplashActivity.class);
                // The launcher restarts at the top of its task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appearanceSettingsFragment.startActivity(intent);
                return;
        }
    }
}
