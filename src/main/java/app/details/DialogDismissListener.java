/*
 * Close-button listener that dismisses its dialog whatever its kind; the kinds differ only in the
 * static field they read first.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Reading this static initializes MovieDetailsActivity before the dismissal, if it
                // was not initialized yet.
                int value = MovieDetailsActivity.defaultValue;
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                // In the same way, this touches HomeFragment2's static config, initializing that
                // class if needed.
                PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
                this.dialog.dismiss();
                return;
        }
    }
}
