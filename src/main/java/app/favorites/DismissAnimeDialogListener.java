/*
 * Click handler that closes one dialog, where the constructor's variant picks a switch branch.
 * Variants 0, 1 and 2 and any other value all dismiss the same dialog, so any int gives the same
 * result.
 */
package app.favorites;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class DismissAnimeDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    public DismissAnimeDialogListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Branches differ only in what is read before dismissing; the network titles dialog passes
        // variant 3, which lands in the default branch.
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                int dialogFlag = AnimeDetailsActivity.DIALOG_FLAG;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
