package utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;

/**
 * The player's notices when the next episode can't be played.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** The next episode needs a subscription the viewer doesn't have. */
    public static void showPremiumWarning(Activity activity) {
        show(activity, R.string.premium_required);
    }

    /** The next episode has no stream to play. */
    public static void showEpisodeUnavailable(Activity activity) {
        show(activity, R.string.episode_unavailable);
    }

    private static void show(Activity activity, int messageId) {
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setMessage(messageId)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
