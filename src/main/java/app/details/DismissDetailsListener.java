/*
 * Closes the given dialog when the view is clicked; mode 1, mode 0 and every other value all end
 * in `dismiss()`.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class DismissDetailsListener implements View.OnClickListener {
    /**
     * Set by callers, 0 from movie details and 1 from anime details; any value gives the same
     * result.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissDetailsListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                int i = AnimeDetailsActivity.defaultValue;
                this.dialog.dismiss();
                return;
            case 0:
                int movieValue = MovieDetailsActivity.defaultValue;
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
