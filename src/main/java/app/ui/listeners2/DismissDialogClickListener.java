/*
 * Dismisses its dialog on click. The int mode picks between case 0 and a default branch, and both
 * end in dialog.dismiss().
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than 0, negative ones included, takes the default branch.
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
