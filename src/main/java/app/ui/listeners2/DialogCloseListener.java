package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

/** Close button of a dialog on the series screens: dismisses it, whatever the kind. */
public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
