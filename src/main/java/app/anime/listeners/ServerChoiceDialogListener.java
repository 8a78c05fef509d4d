/*
 * Handles a pick in the server list dialog, where itemId indexes the MediaSource2 items in
 * episodes. When the player-choice setting is 1, it opens a full-screen, non-cancellable sheet
 * with four player options and a close button. Each option gets its own listener carrying
 * episodes, itemId and history. The option built on EpisodeItemListener also gets server and media
 * and streams through AnimeDetailsActivity.startStream before hiding the sheet. With any other
 * setting value, the chosen source is streamed directly with no sheet.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.favorites.DialogDismissListener;
import app.home2.HomeContent;
import app.playback2.ExternalPlayerListener;
import app.sources.MediaSource2;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.ItemMenuClickListener;

import com.norvofen.R;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

public final class ServerChoiceDialogListener implements DialogInterface.OnClickListener {

    public final com.norvofen.ui.animes.AnimeClickHandler activity;
    public final ArrayList episodes;
    public final History history;
    public final HomeContent server;
    public final Media media;

    public ServerChoiceDialogListener(com.norvofen.ui.animes.AnimeClickHandler activity, ArrayList episodes, History history, HomeContent server, Media media) {
        this.activity = activity;
        this.episodes=episodes;
        this.history=history;
        this.server=server;
        this.media=media;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int itemId) {
        // Let the user pick a player before streaming
        if(activity.host.activity.settings.getSettings().getPlayerChoice()==1)
        {
            // The sheet cannot be cancelled with back or an outside tap; it closes through the
            // close button or through the option listeners that receive it.
            Dialog bottomSheetDialog = new Dialog(activity.host.activity);
            bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
            bottomSheetDialog.setCancelable(false);
            Window window = bottomSheetDialog.getWindow();
            // Window params are taken from the sheet's window and applied with setAttributes after
            // show().
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.g0_2.c(window, 0);
            androidx.fragment.app.h0_2.d(bottomSheetDialog, layoutParams);
            // The sheet fills the window from the bottom.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout ll_vlc = bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout ll_mx = bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout ll_easyplex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout ll_webcast = bottomSheetDialog.findViewById(R.id.webCast);
            // Unlike the other three options, the cast option is given no reference to the sheet.
            ll_webcast.setOnClickListener(new ExternalPlayerListener(activity, episodes, itemId, history,1));
            // The two external-player listeners are built with action code 1 and the sheet so they
            // can act on it.
            ll_vlc.setOnClickListener(new ItemMenuClickListener(activity, episodes, itemId, history, bottomSheetDialog,1));
            ll_mx.setOnClickListener(new ActionClickListener2(activity, episodes, itemId, history, bottomSheetDialog,1));
            ll_easyplex.setOnClickListener(new EpisodeItemListener(activity, episodes, itemId, history, server,media,bottomSheetDialog));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(layoutParams);
            // The close button is bound only after the first show(); its DialogDismissListener
            // uses code 2.
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(bottomSheetDialog,2));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(layoutParams);
        }
        else
        AnimeDetailsActivity.startStream(activity.host.activity,((MediaSource2)episodes.get(itemId)).url,history,server,media);
    }
}
