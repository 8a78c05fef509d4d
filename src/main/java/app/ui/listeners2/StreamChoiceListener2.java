/*
 * Handles a pick from a dialog list of stream sources for a MediaItem2. A connected cast session
 * from the shared CastContext wins, and castStream receives the chosen source URL. Otherwise a
 * default player of 1 opens a bottom sheet of player rows. Any other value calls
 * adapter.startPlayer with position, the item's first video and the chosen URL.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import com.applovin.impl.fv_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;

import app.favorites.DialogDismissListener;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {

    public final ArrayList sources;
    /**
     * position comes from the constructor, unlike which, which is the dialog's index into sources;
     * position only reaches the easyplexPlayer row and startPlayer.
     */
    public final int position;
    public final MediaItem2 item;
  public final StreamLinksCallback presenter;

    public StreamChoiceListener2( StreamLinksCallback presenter, MediaItem2 item, ArrayList sources, int position) {
        this.presenter = presenter;
        this.item = item;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, final int which) {
        StreamLinksCallback presenter = this.presenter;
        MediaItem2 item = this.item;
        final ArrayList sources = this.sources;
        CommentController.CommentClickHandler adapter = presenter.callback;
        final int position = this.position;
        // The session is looked up at click time, so it reflects the cast state when the user
        // taps, not when the list was built.
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();


        if (castSession != null && castSession.isConnected()) {
            adapter.castStream(item, castSession, ((MediaSource2) sources
                    .get(which)).url);
            // Returning here means a connected session never reaches the player setting or any
            // dialog.
            return;
        }
        // The setting is read through the adapter's controller, the same controller whose context
        // builds the sheet below.
        int player = adapter.controller.settings.getSettings().getDefaultPlayer();

        if( player == 1) {

            final Dialog dialog = new Dialog(adapter.controller.context);

            // i is the mode handed to DialogDismissListener for the bt_close button.
            int i = 1;
            WindowManager.LayoutParams layoutParams = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_bottom_stream,false),0);
            h0_2.d(dialog, layoutParams);
            // The sheet sits at the bottom and fills the window.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);

            // The vlc, mxPlayer and webCast rows get which, item, sources, dialog and a trailing
            // 0, while easyplexPlayer instead also receives position.
            vlcLayout.setOnClickListener(new ServerSelectClickListener(presenter,sources,which,item,dialog,0));
            mxPlayerLayout.setOnClickListener(new ItemMenuClickListener(presenter,sources,which,item,dialog,0));
            webCastLayout.setOnClickListener(new ActionClickListener2(presenter,sources,which,item,dialog,0));
            easyplexPlayerLayout.setOnClickListener(new EpisodeClickListener2(presenter,item,position,sources,which,dialog));
          
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            // bt_close closes this sheet through DialogDismissListener with mode i, which is 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, i));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }else{
            // Direct playback always uses the first episode, so item.getVideos() must not be
            // empty.
            adapter.startPlayer(position,item,item.getVideos().get(0), (MediaSource2.class.cast(sources.get(which)).url));

        }




    }


}
