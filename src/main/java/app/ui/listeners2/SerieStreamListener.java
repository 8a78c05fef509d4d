/*
 * Handles a pick from a dialog list of stream sources for a series item. If the activity's cast
 * session is connected, the chosen source's URL goes to the owner's cast queue popup. Otherwise
 * the default player setting decides. A value of 1 opens a bottom sheet of player rows. Any other
 * value starts SerieDetailsActivity.startPlayer with the URL, history, item and media.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.home2.HomeContent;
import favorites.CloseButtonListener;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class SerieStreamListener implements DialogInterface.OnClickListener {

    /**
     * Raw list read by the dialog index and cast to MediaSource2.
     */
    public final ArrayList sources;
    /**
     * history and media are only passed on in the local playback path, and the cast path never
     * reads them.
     */
    public final History history;
    public final Media media;
    public final HomeContent item;
    public final QualitySelectionCallback presenter;

    public SerieStreamListener( QualitySelectionCallback presenter, HomeContent item, ArrayList sources, History history, Media media) {
        this.presenter = presenter;
        this.item = item;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback presenter = this.presenter;
        CastStreamHandler serie = presenter.owner;
        final SerieDetailsActivity activity = serie.activity;
        Session castSession = activity.castSession;
        int which2 = which;
        HomeContent item = this.item;
        ArrayList sources = this.sources;
        // A null session and a disconnected one both fall through to local playback, so casting is
        // used only while the session reports a live connection.
        if (castSession == null || !castSession.isConnected()) {
            int player = activity.settingsManager.getSettings().getDefaultPlayer();
            History history = this.history;
            Media media = this.media;
            Dialog dialog1;

        
            // Setting 1 shows the chooser sheet, and any other value skips straight to
            // startPlayer.
            if (player == 1) {
                dialog1 = new Dialog(activity);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.dialog_bottom_stream);
                // The sheet is not cancelable, so only a row or bt_close listener can act on it.
                dialog1.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(dialog1.getWindow(), 0);
                androidx.fragment.app.h0_2.d(dialog1, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                final Dialog finalDialog = dialog1;
                LinearLayout vlcLayout = (LinearLayout) dialog1.findViewById(R.id.vlc);

                LinearLayout mxPlayerLayout = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);

                LinearLayout easyplexPlayerLayout = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dialog1.findViewById(R.id.webCast);
                // All rows share which2, sources and dialog1. History goes to every row but
                // webCast. The item goes to easyplexPlayer and webCast, and media goes only to
                // easyplexPlayer.
                vlcLayout.setOnClickListener(new StreamOptionClickListener(presenter, sources, which2, history, dialog1, 1));
                mxPlayerLayout.setOnClickListener(new ExternalPlayerClick(presenter, sources, which2, history, dialog1));

                easyplexPlayerLayout.setOnClickListener(new SubscribeActionClick(presenter, sources, which2, history, item, media, dialog1));
                webCastLayout.setOnClickListener(new EpisodeActionClickListener(presenter, item, sources, which2, dialog1));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);


                // bt_close gets a CloseButtonListener in mode 1 bound to this same sheet.
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseButtonListener(finalDialog, 1));

                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
            } else {
                // startPlayer is called statically with the activity passed in, and an entry that
                // is not a MediaSource2 throws ClassCastException.
                SerieDetailsActivity.startPlayer(activity, ((MediaSource2) sources.get(which2)).url, history, item, media);
            }

        } else {
            // The cast path uses which, equal to which2, and never consults the player setting.
            presenter.owner.showCastQueuePopup(item, ((MediaSource2) sources.get(which)).url);
        }


    }
}
