package app.linkresolver;

import android.content.Context;

import app.quality.QualityPicker;

/**
 * The link resolver under the name some screens use; it is QualityPicker (same callback, same
 * static key).
 */
public class QualityDialog extends QualityPicker {

    public QualityDialog(Context context) {
        super(context);
    }
}
