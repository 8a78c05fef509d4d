package util;

import android.content.Context;

import app.paging2.DialogUtils;

/** The playback error dialogs of the featured row and the episode lists. */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    /** The "Wi-Fi only" warning (the wifi_check setting). */
    public static void showWifiWarning(Context context) {
        DialogUtils.showWifiWarning(context);
    }

    /** A title with no servers to play from. */
    public static void showNoServers(Context context) {
        DialogUtils.showNoStreamDialog(context);
    }

    /** A title whose streams are not available to this user. */
    public static void showNoStreams(Context context) {
        DialogUtils.showNoStreamDialog(context);
    }

    public static void showUnknownError(Context context) {
        DialogUtils.showErrorDialog(context);
    }

    public static void showError(Context context) {
        DialogUtils.showErrorDialog(context);
    }
}
