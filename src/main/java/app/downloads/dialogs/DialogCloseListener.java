/*
 * A click listener that dismisses the dialog it holds. Kind 0, kind 1 and every other kind each
 * call dismiss, so the kind passed in does not change what a click does.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {

    public final int kind;

    /**
     * Must be non-null when clicked, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    public DialogCloseListener(final Dialog targetObj,
                               final int            kindValue) {
        this.kind = kindValue;
        this.dialog = targetObj;
    }

    @Override
    public final void onClick(final View p0) {
        final Dialog dialog = this.dialog;

        // Branch by kind
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
