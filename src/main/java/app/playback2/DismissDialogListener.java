/*
 * Click listener that dismisses its dialog on any click; the action value is kept in a public
 * field but onClick does not read it.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
