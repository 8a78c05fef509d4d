/*
 * Click handler that dismisses the dialog it was built with; GenreClickListener uses it for the
 * genre dialog's close button.
 */
package com.norvofen.ui.search;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        dialog.dismiss();
    }
}
