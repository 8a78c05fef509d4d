package app.quality;

import android.content.Context;

/**
 * Resolves a host page into the list of playable qualities.
 */
public class QualityPicker {

    public final Context context;

    public QualityPicker(Context context) {
        this.context = context;
    }
}
