package app.paging2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Static helpers shared by the screens (add a member per purpose; callers spelling one purpose
 * differently are mended to the name here).
 */
public final class ViewUtils {

    /** The paging of the app's paged lists: pages of 12, no placeholders. */
    public static final androidx.paging.PagedList.Config pagingConfig = new androidx.paging.PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    private ViewUtils() {
    }

    /** A text shared app-wide (the network setup reads it once). */
    public static final androidx.lifecycle.MutableLiveData<String> textLiveData = new androidx.lifecycle.MutableLiveData<>();

    /** Whether the device has a network connection. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Lets the screen draw behind the status and navigation bars (full-screen layout) and gives the
     * status bar the given colour.
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int statusBarColor) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(statusBarColor);
    }

    /** dp to pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Loads the image at url into view (nothing for an empty url). */
    public static void loadImage(Context context, String url, android.widget.ImageView view) {
        if (url == null || url.isEmpty()) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(view);
    }

    /** The local path of a file uri (its string for other schemes). */
    public static String getRealPath(Context context, android.net.Uri uri) {
        if (uri == null) {
            return null;
        }
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** This device's id (Settings.Secure.ANDROID_ID). */
    public static String getDeviceId(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss with hours (always when withHours). */
    public static String formatTime(int millis, boolean withHours) {
        long seconds = Math.max(0, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        return withHours || hours > 0
                ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, secs);
    }

    /** Hides the status and navigation bars (immersive, sticky). */
    public static void hideSystemBars(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Makes the toolbar the activity's action bar, without a title (the screen draws its own). */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity,
                                    androidx.appcompat.widget.Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /** Whether the locale's language is written right to left. */
    public static boolean isRtlLocale(java.util.Locale locale) {
        return android.text.TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A short toast with the given text. */
    public static void showToast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    // The profile the profile chooser is changing the picture of.
    private static int currentProfileId;

    public static int currentProfileId() {
        return currentProfileId;
    }

    public static void setCurrentProfileId(Integer id) {
        currentProfileId = id == null ? 0 : id;
    }
}
