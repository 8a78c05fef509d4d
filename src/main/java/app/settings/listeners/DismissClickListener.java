/*
 * Click listener that dismisses its dialog; mode 0 and every other value take the same dismiss
 * path.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                dialog.dismiss();
            }
            default -> dialog.dismiss();
        }
    }
}
