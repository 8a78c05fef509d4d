/*
 * Click listener that dismisses the dialog given at construction when its view is tapped.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // The action code selects a branch, but both branches dismiss, so any int behaves the
        // same.
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
