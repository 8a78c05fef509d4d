/*
 * Dismisses the held dialog when the view is clicked. Every kind value, including ones outside 0
 * to 2, reaches the same dismiss call, so kind never changes the outcome.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogActionListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch(kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
