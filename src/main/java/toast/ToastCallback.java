package toast;

/**
 * Told when a compat toast could not be shown (the window token was gone). app.playback.AppUtils and
 * AdUtilities implement it; CompatToast.setListener takes it.
 */
public interface ToastCallback {
    void onToastFailed();
}
