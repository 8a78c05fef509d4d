/*
 * Dismisses the stored dialog whenever its view is clicked. The switch on kind sends 0, 1 and all
 * other values to an identical dismiss call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

}
