/*
 * Closes its dialog on click; code picks a branch, but every branch, including any code outside 0
 * to 3, ends by dismissing the dialog.
 */
package app.favorites;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

import androidx.paging.PagedList.Config;

public final class DialogDismissListener implements View.OnClickListener {
    public final int code;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(code) {
            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3: {
                // Code 3 and the default branch also read HomeFragment2.DEFAULT_CONFIG before
                // dismissing.
                Config config = HomeFragment2.DEFAULT_CONFIG;
                dialog.dismiss();
                break;
            }

            default: {
                Config config = HomeFragment2.DEFAULT_CONFIG;
                dialog.dismiss();
                break;
            }
        }
    }
}
