/*
 * Handles a tap on one entry of a quality list dialog: the tapped index picks a MediaSource2 from
 * items, and its URL is played. With a connected cast session the URL goes to
 * DetailsHolder.playWithCast. Otherwise, when the settings' player choice is 1, a bottom dialog
 * offers four player rows, each bound to a listener that gets the same list, index, media and
 * dialog. Any other choice plays locally through DetailsHolder.playLocal. The DetailsHolder is
 * reached through owner.owner.holder.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import app.settings.listeners.DismissClickListener;
import app.playback2.DetailsFragment.DetailsHolder;
import app.playback2.DetailsFragment.DetailsHolder.StreamTaskHandler;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback owner;
    public final CastSession session;
    /**
     * Raw list whose entries are cast to MediaSource2 on use; the dialog's item index must be
     * within its size.
     */
    public final ArrayList items;
    public final Media media;
    /**
     * Used only on the local playback path.
     */
    public final History history;

    public CastQualityClickListener(QualitySelectionCallback owner, CastSession session, ArrayList items, Media media, History history) {
        this.owner = owner;
        this.session = session;
        this.items = items;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback callback = owner;
        StreamTaskHandler holder = callback.owner;
        // A null session counts as not casting, so control falls through to the player dialog or
        // local playback.
        if (session != null && session.isConnected()) {
            DetailsHolder.playWithCast(holder.holder, session, ((MediaSource2) items.get(which)).url, media);
        } else {
            // The player choice is read from the fragment's settings at tap time, so a change in
            // settings applies to the next tap.
            if (holder.holder.fragment.settings.getSettings().getPlayerChoice() == 1) {
                final Dialog dialog_vlc = new Dialog(holder.holder.fragment.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog_vlc, 1,
                        R.layout.dialog_bottom_stream, false), 0);
                androidx.fragment.app.h0_2.d(dialog_vlc, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog_vlc.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog_vlc.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog_vlc.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog_vlc.findViewById(R.id.webCast);

                // Every row listener receives which, so whichever player is picked plays the same
                // source the user tapped in the quality list.
                vlc.setOnClickListener(new SourceVlcClickListener(callback, items, which, media, dialog_vlc));
                mxPlayer.setOnClickListener(new SourceMxClickListener(callback, items, which, media, dialog_vlc));
                webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(callback, items, which, media, dialog_vlc));
                easyplexPlayer.setOnClickListener(new AlternateSourceClickListener(callback, items, which, media, dialog_vlc));

                dialog_vlc.show();
                // The gravity and size changes made to layoutParams above only reach the window
                // through this setAttributes call.
                dialog_vlc.getWindow().setAttributes(layoutParams);
                // The close row gets a DismissClickListener built with this dialog and the
                // argument 1.
                dialog_vlc.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_vlc, 1));
                dialog_vlc.show();
                dialog_vlc.getWindow().setAttributes(layoutParams);
            } else {
                // Local playback here starts at position 0, with the history stored in this
                // listener.
                DetailsHolder.playLocal(holder.holder, media, 0, history, ((MediaSource2) items.get(which)).url);
            }

        }
    }
}
