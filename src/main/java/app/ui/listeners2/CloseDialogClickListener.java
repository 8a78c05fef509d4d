/*
 * Closes the dialog given at construction when clicked. The mode selects one of six switch
 * branches, 0 to 4 and a default. Some branches first read a static value from another screen, but
 * each one ends by dismissing the same dialog and returning.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment2;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public CloseDialogClickListener(
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Values outside 0 to 4 reach the default branch, which dismisses like the others.
        switch (mode) {

            case 0: {
                int count = SerieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }

            case 1:
                dialog.dismiss();
                return;

            case 2: {
                int count = AnimeDetailsActivity.defaultValue;
                dialog.dismiss();
                return;
            }

            case 3:
                dialog.dismiss();
                return;

            case 4: {
                androidx.paging.PagedList.Config config = HomeFragment2.DEFAULT_CONFIG;
                dialog.dismiss();
                return;
            }

            default:
                dialog.dismiss();
                return;
        }
    }
}
