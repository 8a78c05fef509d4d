/*
 * Closes the dialog it was given when the view is clicked. Every branch of the switch on action
 * calls dismiss(), so the action code passed to the constructor does not change the outcome.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener{

    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.action=i;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }    }
}
