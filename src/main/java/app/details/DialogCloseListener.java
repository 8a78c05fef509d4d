/*
 * Click listener that dismisses its dialog; kinds 0 to 4 and any other value all reach the same
 * dismiss() call.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Picks a switch case, but no case acts differently.
     */
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                dialog.dismiss();
                break;
        }

    }

}
