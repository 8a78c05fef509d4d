/*
 * Dismisses the dialog it was built with when clicked. The mode set at construction selects a
 * switch branch, but both the case 0 branch and the default branch end in the same dismiss call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public CancelDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any int is accepted as the mode. Values other than 0 take the default branch, which also
        // dismisses.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                androidx.paging.PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
                dialog.dismiss();
        }
    }
}
