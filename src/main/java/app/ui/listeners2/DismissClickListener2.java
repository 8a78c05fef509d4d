/*
 * Closes the given dialog on click; every mode value ends in dismiss(), so mode does not change
 * the result.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {

    /**
     * Only 0 has its own branch; all other values take the default.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
