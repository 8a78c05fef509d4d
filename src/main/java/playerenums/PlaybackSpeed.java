/*
 * Lists the offered speeds with their multipliers and label resources, in ascending order from
 * 0.25 to 2.0. List positions equal ordinals, so the index from
 * getPlaybackSpeedPositionBySpeedValue can be used against getAllPlaybackSpeedEnums.
 */
package playerenums;

import android.content.Context;

import com.norvofen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The playback speeds offered in the speed dialog, with their labels.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f, R.string.speed_0_25),
    SPEED_0_5(0.5f, R.string.speed_0_5),
    SPEED_0_75(0.75f, R.string.speed_0_75),
    NORMAL(1.0f, R.string.speed_normal),
    SPEED_1_25(1.25f, R.string.speed_1_25),
    SPEED_1_5(1.5f, R.string.speed_1_5),
    SPEED_2(2.0f, R.string.speed_2);

    /**
     * Multiplier handed to the player; 1.0 is normal speed.
     */
    private final float speedValue;
    private final int textId;

    PlaybackSpeed(float speedValue, int textId) {
        this.speedValue = speedValue;
        this.textId = textId;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        return context.getString(textId);
    }

    /**
     * A new mutable list in declaration order, so position i holds the entry with ordinal i.
     */
    public static List<PlaybackSpeed> getAllPlaybackSpeedEnums() {
        List<PlaybackSpeed> all = new ArrayList<>();
        for (PlaybackSpeed speed : values()) {
            all.add(speed);
        }
        return all;
    }

    /** Index of the entry with this speed, or the normal speed's index when none matches. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] all = values();
        for (int i = 0; i < all.length; i++) {
            // Compared within 0.001 rather than with ==, so a float such as 1.2500001 still
            // matches SPEED_1_25.
            if (Math.abs(all[i].speedValue - speed) < 0.001f) {
                return i;
            }
        }
        // An unknown speed, such as 3.0, falls back to NORMAL's index, 3.
        return NORMAL.ordinal();
    }
}
