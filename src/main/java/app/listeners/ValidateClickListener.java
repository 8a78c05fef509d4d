/*
 * Click dispatcher keyed by type: type 0 validates the login form and submits the credentials,
 * type 1 forwards to a static method on the OTP phone fragment, type 2 hides the player's message
 * layout, and any other value launches the system document picker that fits the file manager
 * dialog's configured mode. The login request runs on the IO thread and LoginErrorSubscriber gets
 * its result on the main thread. The picker returns through the dialog's activity result with a
 * request code that identifies the mode.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class ValidateClickListener implements View.OnClickListener {
    public final Object instance;
    public final int type;

    public ValidateClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }


    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) instance;
                String username = loginActivity.binding.emailInput.getEditText().getText().toString();
                String password = loginActivity.binding.passwordInput.getEditText().getText().toString();
                // Earlier field errors and validator state are cleared first, so only problems
                // from this attempt remain after validate runs.
                loginActivity.binding.emailInput.setError(null);
                loginActivity.binding.passwordInput.setError(null);
                loginActivity.validator.clear();
                // A failed validation leaves the form visible and sends no request.
                if (loginActivity.validator.validate()) {
                    loginActivity.prepareLogin();
                    // The form is swapped for the progress bar while the request runs.
                    loginActivity.binding.loginLayout.setVisibility(View.GONE);
                    loginActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    loginActivity.authViewModel.authRepository.login(username, password).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginErrorSubscriber(loginActivity));
                    return;
                }
                return;
            case 1:
                OtpPhoneFragment.s((OtpPhoneFragment) this.instance, v);
                return;

            case 2:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.instance;
                easyPlexMainPlayer.binding.messageLayout.setVisibility(View.GONE);
                return;

            default:
                FileManagerDialog dialog = (FileManagerDialog) instance;
                String filterType = dialog.viewModel.config.mimeType;
                int filterMode = dialog.viewModel.config.mode;

                Intent intent = null;
                int requestCode = -1;

                // Mode 0 picks one existing file with request 2, mode 1 picks a directory tree
                // with request 3, mode 2 creates a new file with request 1; any other mode leaves
                // intent null, so nothing is launched.
                if (filterMode == 0) {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // A null MIME filter allows any type here; when creating a file the fallback
                    // is the generic binary type instead.
                    intent.setType((filterType == null) ? "*/*" : filterType);
                    requestCode = 2;
                } else if (filterMode == 1) {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    requestCode = 3;
                } else if (filterMode == 2) {
                    // If the name fails the check, the click ends without launching anything.
                    if (dialog.isFileNameValid()) {
                        intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType((filterType == null) ? "application/octet-stream" : filterType);
                        // The typed file name is offered as the suggested title of the new
                        // document.
                        intent.putExtra(Intent.EXTRA_TITLE, dialog.binding.fileNameField.getText().toString());
                        requestCode = 1;
                    } else {
                        return;
                    }
                }

                if (intent != null) {
                    // setFlags replaces any flags already on the intent and asks for read, write
                    // and persistable grants on the returned URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    try {
                        dialog.startActivityForResult(intent, requestCode);
                    } catch (ActivityNotFoundException e) {
                        // Without an app that handles the document intent, startActivity throws
                        // and a snackbar reports it; duration -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(dialog.binding.coordinatorLayout, R.string.system_file_manager_not_found, -1).show();
                    }
                }
        }
    }
}
