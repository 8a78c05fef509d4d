package app.paging2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.ui.login.LoginActivity;

/**
 * Kind 0: the "log in" button of a details screen's sign-in snackbar: the snackbar goes, the login
 * screen opens and the details screen finishes.
 */
public final class SnackbarActionListener implements View.OnClickListener {

    public final int kind;
    public final Snackbar snackbar;
    public final Activity activity;

    public SnackbarActionListener(int kind, Snackbar snackbar, Activity activity) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            snackbar.dismiss();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
    }
}
