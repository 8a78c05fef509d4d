/*
 * Closes the dialog it was built with when the clicked view fires. The kind value only picks a
 * branch, and both branches dismiss; non-zero kinds first read AnimeDetailsActivity.defaultValue
 * into a local.
 */
package app.player.ui2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                    dialog.dismiss();
                break;
            default:
                 int state = AnimeDetailsActivity.defaultValue;
                    dialog.dismiss();
                break;
        }
    }
}
