/*
 * Dismisses the given dialog on click. Both branches of the mode switch call dismiss, so the mode
 * value does not change the behavior.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Stored from the constructor; every value leads to the same dismiss call.
     */
    public final int mode;

    public DismissClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
