/*
 * Click handler that plays key through the activity's default player for its current media,
 * passing null as the third argument, and then hides the dialog rather than dismissing it.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;

public final class StreamingDialogClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String key;
    public final Dialog dialog;

    public StreamingDialogClickListener(StreamingetailsActivity activity, String key, Dialog dialog) {
        this.activity = activity;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startDefaultPlayer(activity.media, key, null);
        dialog.hide();
    }
}
