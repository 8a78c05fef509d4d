package app.paging2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;

/**
 * Static dialog helpers shared by the screens (add a member per purpose; callers spelling one
 * purpose differently are mended to the name here).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Tells that the last request failed; the screen stays as it is. */
    public static void showErrorDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error_title)
                .setMessage(R.string.error_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Tells that the title has no stream to play right now (helper P). */
    public static void showNoStreamDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.stream_is_currently_not_available_for_this_media)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Tells that the title needs a subscription (helper P). */
    public static void showPremiumDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.premium_required)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Shows text in a plain dialog with an OK button (helper D2). */
    public static void showMessage(Context context, String text) {
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Tells that streaming is limited to Wi-Fi and the device is not on it (helper D2). */
    public static void showWifiWarning(Context context) {
        showMessage(context, context.getString(R.string.d2_wifi_warning));
    }

    /** Tells that the chosen season or title has no episodes yet (helper D2). */
    public static void showNoEpisodes(Context context) {
        showMessage(context, context.getString(R.string.d2_no_episodes));
    }

    /** Tells that the user must sign in before watching (helper D2). */
    public static void showLoginPrompt(Context context) {
        showMessage(context, context.getString(R.string.d2_login_required));
    }

    /** Tells that the title has no trailer to play (trailer preview screen; helper IH). */
    public static void showNoTrailerDialog(Context context) {
        showMessage(context, context.getString(R.string.trailer_not_found));
    }

    /** Lists an episode's links by server (by number where one has none); onPick gets the pick. */
    public static void showLinks(Context context, java.util.List<app.episodes.Episode> links,
                                 android.content.DialogInterface.OnClickListener onPick) {
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).getServer() != null ? links.get(i).getServer() : String.valueOf(i + 1);
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true).setItems(labels, onPick).show();
    }
}
