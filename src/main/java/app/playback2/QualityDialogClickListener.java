/*
 * Handles a choice in the quality list, where the tapped row index i selects a source. When the
 * player mode setting is 1, it builds a full-screen bottom dialog offering four player options,
 * each wired to a listener carrying the same sources, index and content. Otherwise it starts
 * streaming the chosen source at once through DetailsHolder.playStream.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.favorites.DismissDialogListener;
import app.home2.HomeContent;
import app.sources.MediaSource2;
import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.ui.streaming.DialogActionClickListener;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public QualityDialogClickListener(QualityLoadCallback qualityLoadCallback, ArrayList sources, HomeContent content, History history) {
        this.qualityLoadCallback = qualityLoadCallback;
        this.sources = sources;
        this.content = content;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityLoadCallback qualityLoadCallback = this.qualityLoadCallback;
        DetailsFragment.DetailsHolder.StreamHolder streamHolder = qualityLoadCallback.streamHolder;
        int playerMode = streamHolder.holder.fragment.settings.getSettings().getPlayerMode();
        ArrayList sources = this.sources;
        HomeContent content = this.content;
        History history = this.history;
        DetailsFragment.DetailsHolder detailsHolder = streamHolder.holder;
        // Player mode 1 asks which player to use; any other value plays directly.
        if (playerMode == 1) {
            Dialog dialog = new Dialog(detailsHolder.fragment.context);
            WindowManager.LayoutParams attributes = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(dialog, attributes);
            // The dialog fills the window and is anchored at the bottom.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The option listeners get the same index i and this dialog; ServerPickClickListener,
            // for instance, reads sources.get(i) and hides the dialog after launching.
            linearLayout.setOnClickListener(new ServerPickClickListener(qualityLoadCallback, sources, i, content, dialog));
            linearLayout2.setOnClickListener(new ServerSelectClickListener(qualityLoadCallback, sources, i, content, dialog));
            linearLayout4.setOnClickListener(new DialogActionClickListener(qualityLoadCallback, sources, i, content, dialog, 1));
            // This option also receives history, so its playback goes through playStream like the
            // direct path below.
            linearLayout3.setOnClickListener(new ServerLinkClickListener(qualityLoadCallback, content, history, sources, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // Playback starts from position 0 with the URL of the tapped source; for example,
            // tapping the second row plays sources.get(1).
            DetailsFragment.DetailsHolder.playStream(detailsHolder, content, history, 0, ((MediaSource2) sources.get(i)).url);
        }
    }

    public final QualityLoadCallback qualityLoadCallback;

    public final ArrayList sources;

    public final HomeContent content;

    public final History history;
}
