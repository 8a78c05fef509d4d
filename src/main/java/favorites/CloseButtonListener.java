package favorites;

import android.app.Dialog;
import android.view.View;

/** Close button of a dialog of the series and anime screens: dismisses it, whatever the kind. */
public final class CloseButtonListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public CloseButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
