/*
 * Static helper that shows a themed dialog with OK and Cancel. Only OK calls the listener; Cancel
 * just dismisses, so a declined question produces no callback.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;

/** A yes/no question; the listener hears the yes. */
public final class ConfirmDialog {

    /** Told when the user confirmed. */
    public interface Listener {
        void onConfirmed();
    }

    private ConfirmDialog() {
    }

    public static void show(Context context, String message, Listener listener) {
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirmed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
