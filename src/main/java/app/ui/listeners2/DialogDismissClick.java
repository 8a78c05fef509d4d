/*
 * Click listener that dismisses the dialog it was built with. The stored mode picks a branch of
 * the switch, and both branches do the same dismiss.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissClick(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
