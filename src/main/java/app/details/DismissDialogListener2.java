/*
 * Click listener that dismisses its dialog on every click; kind 0 and every other value share the
 * one default branch.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
            default:
                dialog.dismiss();
                break;
        }

    }

}
