/*
 * Handles the tap on one row of a stream-quality list and sends the chosen source to a cast
 * device, the in-app player or a sheet of player choices. The shared Cast session is checked
 * first: if it is connected, the row's URL is cast and nothing else happens. Otherwise the
 * player-chooser setting decides. Any value but 1 starts the player at once. A value of 1 builds a
 * full-size bottom dialog whose four player buttons each get their own listener, all carrying the
 * same media, source list, row index and dialog. Every action goes through the callback reached as
 * the owner's holder.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;

import java.util.ArrayList;

import app.sources.MediaSource2;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class CastSessionChoiceListener implements DialogInterface.OnClickListener {
    public final CastQualityCallback owner;
    public final MediaItem2         media;
    public final ArrayList<MediaSource2> items;
    /**
     * Index into the media's video list handed to startPlayer and to one sheet button; it is
     * separate from the dialog row index, which selects from items.
     */
    public final int                streamPos;

    public CastSessionChoiceListener(CastQualityCallback episodeAdapterHost, MediaItem2 mediaItem, ArrayList<MediaSource2> arrayList, int i) {
        this.owner = episodeAdapterHost;
        this.media = mediaItem;
        this.items = arrayList;
        this.streamPos = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastQualityCallback episodeAdapterHost = this.owner;
        CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        MediaItem2 mediaItem = this.media;
        ArrayList<MediaSource2> arrayList = this.items;
        CommentController.CommentClickHandler callback = episodeAdapterHost.holder;
        if (currentCastSession != null && currentCastSession.isConnected()) {
            // The dialog row index picks the source, so tapping the third row casts
            // items.get(2).url.
            callback.castStream(mediaItem, currentCastSession, arrayList.get(i).url);
            return;
        }
        int mode = callback.controller.settings.getSettings().getPlayerChooser();
        int position = this.streamPos;
        // Example: with a chooser value of 0, the player opens right away with the video at
        // streamPos and the URL of the tapped row; no sheet is built.
        if (mode != 1) {
            callback.startPlayer(position, mediaItem, mediaItem.getVideos().get(position), arrayList.get(i).url);
            return;
        }
        Dialog dialog = new Dialog(callback.controller.context);
        WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(fv_2.d(dialog, 1,
                R.layout.dialog_bottom_stream, false), 0);
        androidx.fragment.app.h0_2.d(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayerBtn = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout castBtn = dialog.findViewById(R.id.webCast);
        // Each button's listener gets the dialog so it can close the sheet after acting; the
        // easyplex listener alone also gets streamPos.
        vlcPlayer.setOnClickListener(new DownloadClickListener(i, dialog, mediaItem, episodeAdapterHost, arrayList));
        mxPlayerBtn.setOnClickListener(new DownloadClickListener2(episodeAdapterHost, arrayList, i, mediaItem, dialog, 0));
        castBtn.setOnClickListener(new PlayClickListener(episodeAdapterHost, arrayList, i, mediaItem, dialog, 0));
        easyplex.setOnClickListener(new EpisodeDownloadClickListener(episodeAdapterHost, mediaItem, position, arrayList, i, dialog));
        dialog.show();
        // Bottom gravity and MATCH_PARENT width and height only apply once the parameters are set
        // back on the window, which happens here after show().
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
