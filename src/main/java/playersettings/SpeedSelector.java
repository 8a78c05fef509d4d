package playersettings;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.exoplayer2.Player;

import java.lang.ref.WeakReference;

/**
 * The playback speed picker of the player: the player it sets, the screen it shows on and the
 * dialog while it is open. Both references are weak; the screen clears them when it closes.
 */
public final class SpeedSelector {

    public WeakReference<Activity> activityRef;
    public WeakReference<Player> playerRef;
    public Dialog dialog;

    /** One entry of the player's settings list. */
    public static final class SettingItem {
        public String title;
        public String value;

        public SettingItem() {
        }
    }
}
