/*
 * Reports whether the app runs in television UI mode, read from the UiModeManager of the
 * application context.
 */
package playersettings;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.norvofen.EasyPlexApp;

/**
 * Whether the app runs on a TV.
 */
public final class DeviceChecker {

    private DeviceChecker() {
    }

    public static boolean isTelevision() {
        UiModeManager manager = (UiModeManager) EasyPlexApp.appContext.getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager counts as not a TV.
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
