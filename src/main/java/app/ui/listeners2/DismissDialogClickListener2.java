/*
 * Dismisses the held dialog on click. Every mode value, 0 or otherwise, runs the same dismiss
 * call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DismissDialogClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default: {
                dialog.dismiss();
                break;
            } case 0: {
                dialog.dismiss();
                break;
            }
        }
    }
}
