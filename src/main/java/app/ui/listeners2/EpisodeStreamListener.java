/*
 * Handles a pick from a dialog list of stream sources for an episode, where which indexes into
 * sources. When the default player in settings is 1, a full-window bottom sheet offers player
 * rows. Each row's listener gets the same index, episode, sources and dialog. Any other setting
 * plays the episode at once in the activity with the chosen source's URL.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norvofen.R;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import app.sources.MediaSource2;

import java.util.ArrayList;

public final class EpisodeStreamListener implements DialogInterface.OnClickListener {

    /**
     * Raw list whose elements are cast to MediaSource2 when read, so the dialog's which index must
     * fall inside it.
     */
    public final ArrayList sources;
    public final LatestEpisodes episode;
  public final StreamSelectionCallback presenter;


    public EpisodeStreamListener(StreamSelectionCallback presenter, ArrayList sources, LatestEpisodes episode) {
        this.presenter = presenter;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {

        StreamSelectionCallback presenter = this.presenter;
        final EpisodeDetailsActivity activity = presenter.activity;
        // The default player picks the path: 1 opens the chooser sheet, and any other value plays
        // directly.
        int player = activity.settingsManager.getSettings().getDefaultPlayer();


        ArrayList episodeSources = sources;
        final LatestEpisodes item = episode;


        if (player == 1) {

            Dialog  dialog1 = new Dialog(activity);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.dialog_bottom_stream);
            // With setCancelable(false), back presses and outside taps leave the sheet open.
            dialog1.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(dialog1.getWindow(), 0);
            androidx.fragment.app.h0_2.d(dialog1, layoutParams);
            // Bottom gravity with MATCH_PARENT width and height makes the sheet cover the whole
            // window from its bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            final Dialog finalDialog = dialog1;

            LinearLayout vlcLayout = (LinearLayout)(dialog1.findViewById(R.id.vlc));

            LinearLayout mxPlayerLayout = (LinearLayout)(dialog1.findViewById(R.id.mxPlayer));

            LinearLayout easyplexPlayerLayout = (LinearLayout)(dialog1.findViewById(R.id.easyplexPlayer));
            LinearLayout webCastLayout = (LinearLayout)(dialog1.findViewById(R.id.webCast));
            // Every row receives the same which, item and episodeSources, so the tapped player row
            // acts on the source picked in the first dialog.
            vlcLayout.setOnClickListener(new EpisodeActionListener(which,dialog1,item,presenter,episodeSources));
            mxPlayerLayout.setOnClickListener(new EpisodeClickListener(presenter, episodeSources, which, item, dialog1, 0));
     
            webCastLayout.setOnClickListener(new EpisodeActionClickListener(presenter, episodeSources, which, item, dialog1, 0));
            
              easyplexPlayerLayout.setOnClickListener(new StreamOptionClickListener(which, dialog1, item, presenter, episodeSources));
           
            dialog1.show();
            finalDialog.getWindow().setAttributes(layoutParams);
            // bt_close is bound to finalDialog, the same sheet, through a DialogCloseListener in
            // mode 1.
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(finalDialog, 1));

            dialog1.show();
            finalDialog.getWindow().setAttributes(layoutParams);

        }else {
            // Direct path: the which-th entry is cast to MediaSource2 and its url is played with
            // the episode; an entry of another type throws ClassCastException.
            activity.playEpisode(item, ((MediaSource2.class.cast(episodeSources.get(which))).url));
        }



    }
  
}
