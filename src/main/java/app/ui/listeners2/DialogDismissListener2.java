/*
 * Click listener that dismisses the dialog it was built with, whatever mode it was given.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissListener2 implements View.OnClickListener {


    public final Dialog dialog;
    public final int mode;
   

    public DialogDismissListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

  
    @Override
    public void onClick(View v) {
        // Each case, including default for any mode besides 0 and 1, ends in dismiss, so mode
        // never decides whether the dialog closes.
        switch (mode) {
            case 0:
                int i = SerieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                PagedList.Config entry = HomeFragment2.DEFAULT_CONFIG;
                dialog.dismiss();
                break;
        }
    }

}
