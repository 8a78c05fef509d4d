/*
 * Runs when the user taps entry i of a quality list dialog. If the player type in settings is 1,
 * it opens a full-screen bottom dialog whose four player rows each get a listener carrying the
 * callback, the sources, the chosen index i and the media. Otherwise source i is played at once
 * through startSourcePlayback. Passing i down keeps every player option acting on the quality the
 * user picked.
 */
package app.playback2;

import app.ui.listeners2.PlayClickListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.favorites.DialogDismissListener;
import app.home2.HomeContent;
import app.playback2.DetailsFragment.DetailsHolder;
import app.sources.MediaSource2;
import app.ui.listeners2.DownloadClickListener2;
import app.ui.listeners2.PlayClickListener;
import com.applovin.impl.fv_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;

import java.util.ArrayList;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final ServerQualityCallback owner;

    /**
     * Raw list of MediaSource2 in the same order as the dialog entries, so the clicked index i
     * maps to source i.
     */
    public final ArrayList sources;

    public final HomeContent media;

    public final History history;

    public QualityDialogListener(ServerQualityCallback owner, ArrayList sources, HomeContent media, History history) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ServerQualityCallback callback = owner;
        DetailsHolder.StreamHolder handler = callback.owner;
        int playerType = handler.holder.fragment.settings.getSettings().getPlayerType();
        ArrayList source = sources;
        HomeContent media = this.media;
        History history = this.history;
        DetailsHolder holder = handler.holder;
        // Player type 1 lets the user pick a player from a bottom dialog
        if (playerType == 1) {
            Dialog dialog = new Dialog(holder.fragment.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);

            androidx.fragment.app.h0_2.d(dialog, layoutParams);
            // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the screen
            // from the bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mx_player = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easy_player = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new DownloadClickListener2(callback, source, i, media, dialog, 1));
            mx_player.setOnClickListener(new PlayClickListener(callback, source, i, media, dialog, 1));
            webcast.setOnClickListener(new ServerOptionClickListener(callback, source, i, media, dialog));
            // Of the four rows, only this listener also gets the History.
            easy_player.setOnClickListener(new LocalServerClickListener(callback, media, history, source, i, dialog));
            dialog.show();
            // The layout params are set on the window after show().
            dialog.getWindow().setAttributes(layoutParams);

            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // The position passed here is 0, while QualityPickerCallback passes its own stored
            // position.
            DetailsHolder.startSourcePlayback(holder, media, history, 0, ((MediaSource2) source.get(i)).url);
        }
    }
}
