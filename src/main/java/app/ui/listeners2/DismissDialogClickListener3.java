/*
 * Dismisses the dialog it was built with when the view is clicked. The kind value changes nothing,
 * since every branch of the switch calls dismiss and returns.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    private final int kind;
    private final Dialog dialog;
    public DismissDialogClickListener3(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
