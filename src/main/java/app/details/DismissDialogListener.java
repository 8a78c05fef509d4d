/*
 * Closes the given dialog when the view is clicked, whether `mode` is 0 or any other value.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Only routes between two branches that both call `dismiss()`.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = MovieDetailsActivity.defaultValue;
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
