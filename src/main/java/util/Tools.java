package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

/**
 * Small static helpers shared by the screens.
 */
public final class Tools {

    private Tools() {
    }

    /** This device's id (Settings.Secure.ANDROID_ID); resume entries are matched on it. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Hides the status and navigation bars (immersive). With sticky set, they are hidden again
     * delayMs after the user brings them back.
     */
    public static void hideSystemUi(Activity activity, boolean sticky, int delayMs) {
        final View decor = activity.getWindow().getDecorView();
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
        if (sticky) {
            final Handler handler = new Handler(Looper.getMainLooper());
            decor.setOnSystemUiVisibilityChangeListener(visibility -> {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    handler.postDelayed(() -> decor.setSystemUiVisibility(flags), delayMs);
                }
            });
        }
    }

    /** dp to pixels on this device (list spacing). */
    public static int getSpacing(Context context, int dp) {
        return app.paging2.ViewUtils.dpToPx(context, dp);
    }

    /** Makes the toolbar the activity's action bar, without a title (the screen draws its own). */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity,
                                    androidx.appcompat.widget.Toolbar toolbar, android.view.View appBar) {
        app.paging2.ViewUtils.setupToolbar(activity, toolbar, appBar);
    }

    /** Whether the device has a network connection. */
    public static boolean isConnected(Context context) {
        return app.paging2.ViewUtils.isConnected(context);
    }

    /** A short message on screen. */
    public static void showMessage(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
