/*
 * Responds to a pick in a stream list dialog by sending the chosen MediaSource2 to a player. A
 * connected cast session takes priority and gets the source URL. Otherwise the player dialog mode
 * setting chooses between two paths. Mode 1 opens a bottom sheet of player buttons, each wired to
 * its own listener. Any other mode plays the source directly through
 * DetailsRouterCallback.playStream. The clicked position indexes items, so items must hold
 * MediaSource2 entries.
 */
package app.playback3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.episodes.Episode;
import app.playback2.VlcClickListener;
import app.details.CloseDialogListener;
import app.sources.MediaSource2;

public final class CastDialogListener implements DialogInterface.OnClickListener
{
    public final MediaQualityCallback parent;
    public final Media media;
    public final ArrayList items;
    public final Episode config;
    /**
     * Passed unchanged to two of the player listeners and to playStream; it is distinct from the
     * clicked position that onClick receives.
     */
    public final int index;

    public CastDialogListener(MediaQualityCallback parent, Media media, ArrayList items, Episode config, int index)
    {
        this.parent = parent;
        this.media = media;
        this.items = items;
        this.config = config;
        this.index = index;
    }

    /**
     * The index parameter is the clicked row and shadows the field; it selects the MediaSource2
     * from items, so a value outside items' bounds makes get throw.
     */
    @Override
    public void onClick(DialogInterface anApp, int index)
    {
        final MediaQualityCallback parent = this.parent;
        final CheckoutHandler.DetailsRouterCallback holder = parent.holder;
        CastSession session = com.facebook.appevents.f_2.d(holder.handler.context);
        final ArrayList items = this.items;
        // A null or disconnected session falls through to the player mode check, so casting wins
        // over any player setting only while connected.
        if (session != null && session.isConnected())
        {
            holder.castStream(this.media, session, ((MediaSource2) items.get(index)).url);
        }
        else if (holder.handler.settings.getSettings().getPlayerDialogMode() == 1)
        {
            // All four buttons share the same items, clicked position and dialog, so whichever
            // player listener runs can hide the sheet after launching.
            final Dialog dialog = new Dialog(holder.handler.context);
            final WindowManager.LayoutParams attributes = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            androidx.fragment.app.h0_2.d(dialog, attributes);
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Buttons
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new VlcClickListener(parent, items, index, media, config, dialog));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new MediaQualityClickListener(index, this.index, dialog, this.media, items, parent));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new MediaActionListener(parent, items, index, media, dialog, 2));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new MediaQualityDialogListener(index, this.index, dialog, media, items, parent));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        }
        else
        {
            // Any mode other than 1, for example 0, skips the chooser and plays the chosen
            // source's URL and label straight away.
            CheckoutHandler.DetailsRouterCallback.playStream(holder, this.media, ((MediaSource2) items.get(index)).url, ((MediaSource2) items.get(index)).label, this.index);
        }
    }
}
