/*
 * Closes the given dialog when the view is clicked. Every `mode` value reaches `dismiss()`: 3 and
 * 2 in the outer switch, and 1, 0 or any other value in the inner one.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import androidx.paging.PagedList;
import app.home.HomeFragment2;

public final class DismissAllListener implements View.OnClickListener {
    /**
     * Chooses the branch only; no value changes the outcome, which is always dismissal.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissAllListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 3:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                // Values other than 2 and 3 land here: 0, 1 and every unmatched value also
                // dismiss, so callers may pass any int.
                switch (this.mode) {
                    case 1:
                        this.dialog.dismiss();
                        return;
                    case 0:
                        int i = MovieDetailsActivity.defaultValue;
                        this.dialog.dismiss();
                        return;
                    default:
                        PagedList.Config adsConfig = HomeFragment2.DEFAULT_CONFIG;
                        this.dialog.dismiss();
                        return;
                }
        }
    }
}
