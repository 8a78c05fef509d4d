// Stand-in for the YouTube player library's custom-ui seek bar (the custom-ui artifact is not
// served; only core 11.1.0 is): a row with the current-time text (h), the seek bar and the
// duration text. j is its companion, which callers only touch.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class YouTubePlayerSeekBar extends LinearLayout {
    public static final Companion j = new Companion();

    /** Current playback time. */
    public final TextView h;
    public final SeekBar seekBar;
    /** Video duration. */
    public final TextView durationText;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        h = new TextView(context);
        seekBar = new SeekBar(context);
        durationText = new TextView(context);
        addView(h, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(durationText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
