package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;

/**
 * Closes the player chooser.
 */
public final class CloseStreamDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public CloseStreamDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
