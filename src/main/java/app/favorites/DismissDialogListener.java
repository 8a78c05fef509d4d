/*
 * Click handler bound to a single dialog: each branch of the variant switch, 0 to 3 and the
 * default, calls dismiss on that dialog, so the variant does not change the outcome.
 */
package app.favorites;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    /**
     * RemoveFromHistoryClickListener builds this with variant 0 for the cancel text of its
     * confirmation dialog.
     */
    public DismissDialogListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
