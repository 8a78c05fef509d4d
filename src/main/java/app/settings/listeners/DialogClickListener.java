/*
 * Click listener that dismisses a dialog for modes 0 to 2 and, for any other mode, forwards the
 * click to a genres fragment's action button.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final View.OnCreateContextMenuListener target;
    public final int mode;
    // 0, 1 and 2 dismiss a dialog, any other value clicks a button of the fragment

    public DialogClickListener(View.OnCreateContextMenuListener target, int mode) {
    this.target = target;
    this.mode = mode;
    }

    @Override
    public void onClick(View v) {
    switch (mode) {
            case 0 -> {
                Dialog dialog = (Dialog) target;
            dialog.dismiss();
            }
            case 1 -> {
                Dialog dialog = (Dialog) target;
            dialog.dismiss();
            }
            case 2 -> {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
            }
            // performClick runs the action button's own click listener, so this click behaves as
            // if the user had tapped that button.
            default -> ((browse.GenresFragment) target).binding.actionButton.performClick();
        }
    }
}
