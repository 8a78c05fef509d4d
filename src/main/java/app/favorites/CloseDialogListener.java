/*
 * Click handler that dismisses the dialog it was built with; the zero variant and every other
 * variant end the same way, by calling dismiss on that dialog.
 */
package app.favorites;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    /**
     * The variant only selects a branch in onClick, and no branch leaves the dialog showing.
     */
    public CloseDialogListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                PagedList.Config defaultConfig = HomeFragment2.DEFAULT_CONFIG;
                this.dialog.dismiss();
                return;
        }
    }
}
