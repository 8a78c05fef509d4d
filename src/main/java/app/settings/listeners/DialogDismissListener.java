/*
 * Dismisses the held dialog on click; every mode value, including values outside 0 to 2, leads to
 * the same dismiss call.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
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
            case 2 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
