/*
 * Dismisses the held dialog on click, whatever mode value the listener was built with.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener2(Dialog dialog, int mode) {
    this.dialog = dialog;
    this.mode = mode;
    }

    @Override
    public void onClick(View v) {
    switch (mode) {
            case 0 -> {
            dialog.dismiss();
            }
            case 1 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
