/*
 * Starts the default player in StreamingetailsActivity for the activity's current media, passing
 * the stored code and null as the third argument, then hides the dialog that held the button.
 */
package com.norvofen.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;

public final  class StreamingDetailsDialogListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final String code;
    public final Dialog dialog;

    public StreamingDetailsDialogListener(StreamingetailsActivity activity, String code, Dialog dialog) {
        this.activity = activity;
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.startDefaultPlayer(activity.media, code, null);
        dialog.hide();
    }
}
