package subtitles;

import android.content.Context;

/** Loads a downloaded subtitle archive for the screen whose context it holds. */
public class SubtitleLoader {

    public final Context context;

    public SubtitleLoader(Context context) {
        this.context = context;
    }
}
